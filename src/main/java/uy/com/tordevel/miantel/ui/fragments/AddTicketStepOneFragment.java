/*
 * Builds the first step of ticket creation. It offers a service dropdown that leaves out services
 * pending verification, a motive dropdown whose entries depend on the selected service's ticket
 * spec, and comment and contact-phone fields. The services and any earlier comment arrive as
 * arguments read in onCreate, and onViewCreated fills the widgets through initData. Choosing a
 * service updates serviceName, typeService, psrId and ticketSpec, then reloads the motives so they
 * always match that service. When the form is complete, the values go to the host activity through
 * OnConfirmButtonInteractionListener. onCreateView also requires the host to be an
 * AddTicketActivity, whose title it sets.
 */
package uy.com.tordevel.miantel.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.FragmentAddTicketStepOneBinding;
import uy.com.tordevel.miantel.handlers.TicketsSpecHandler;
import uy.com.tordevel.miantel.repository.api.model.tickets.Motives;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.activities.AddTicketActivity;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.StringUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;
import uy.com.tordevel.miantel.utils.collections.CollectionsUtils;

public class AddTicketStepOneFragment extends Fragment {
    public static int TICKET_COMMENT_MAX_LENGTH = 200;

    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach.
     */
    private OnConfirmButtonInteractionListener mListener;
    private FragmentAddTicketStepOneBinding binding;
    private ArrayList<Service> mServices;
    /**
     * Held as a field so the motive click listener indexes the same list that the adapter
     * currently shows.
     */
    private List<Motives> motivesList;
    private String serviceName;
    private String typeService;
    private String comment;
    private String motive;
    private String psrId;
    /**
     * Starts empty in onCreate, so motives are looked up for "" until a service is selected.
     */
    private String ticketSpec;
    private String contactNumber;

    public static AddTicketStepOneFragment newInstance(List<Service> services, String previousComment) {
        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        args.putParcelableArrayList("SERVICE_LIST", (ArrayList<? extends Parcelable>) services);
        args.putString("COMMENT", previousComment);
        AddTicketStepOneFragment fragment = new AddTicketStepOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        motivesList = new ArrayList<>();
        ticketSpec = "";
        if (ObjectsUtils.nonNull(getArguments())) {
            if (getArguments().containsKey("SERVICE_LIST")) {
                mServices = getArguments().getParcelableArrayList("SERVICE_LIST");
            }
            if (getArguments().containsKey("COMMENT")) {
                comment = getArguments().getString("COMMENT");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnConfirmButtonInteractionListener) {
            mListener = (OnConfirmButtonInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((AddTicketActivity) Objects.requireNonNull(requireActivity())).changeTitle(getString(R.string.add_tickets_activity_name));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_ticket_step_one, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        // Order matters. Loading the services selects the first one, which sets ticketSpec and
        // loads its motives. The following loadMotiveSpinner call rebuilds the motives for that
        // same spec. With no services, the motives stay those for the empty spec.
        loadServiceSpinner(filterByVerificationPending(mServices));
        loadMotiveSpinner();
        loadComment(comment);

        // Validation runs in a fixed order: service and motive first (snackbar), then comment,
        // then contact number. Each field's error is cleared once it passes, and the listener is
        // called only when all four are present.
        binding.confirmButton.setOnClickListener(v -> {
            motive = binding.motiveSpinner.getEditText().getText().toString();
            if (ObjectsUtils.nonNull(serviceName) && StringUtils.isNotEmpty(motive)) {
                // The comment is re-read from the field, replacing the value passed in the
                // arguments.
                comment = binding.comment.getText().toString();
                if (StringUtils.isNotEmpty(comment)) {
                    ViewUtils.setInputTextErrorStatus(binding.commentLayout, false, getString(R.string.error_field_required));
                    contactNumber = binding.phoneNumber.getText().toString();
                    if (StringUtils.isNotEmpty(contactNumber)) {
                        ViewUtils.setInputTextErrorStatus(binding.layoutContactPhone, false, getString(R.string.error_field_required));
                        mListener.onConfirmButtonClick(serviceName, motive, comment, typeService, psrId, ticketSpec, contactNumber);
                    } else {
                        ViewUtils.setInputTextErrorStatus(binding.layoutContactPhone, true, getString(R.string.error_field_required));
                    }
                } else {
                    ViewUtils.setInputTextErrorStatus(binding.commentLayout, true, getString(R.string.error_field_required));
                }
            } else {
                ViewUtils.showIndefiniteSnackbar(binding.container, getString(R.string.add_ticket_motive_and_service_error), getString(R.string.understood));
            }
        });
    }

    /**
     * position indexes the filtered service list. makeStringServiceList builds the adapter strings
     * in that same order, so dropdown positions line up with services.
     */
    private void setSelectedItemData(final int position, List<Service> services) {
        Service serviceDto = Objects.requireNonNull(services.get(position));
        serviceName = serviceDto.getAliasWithServiceNumber();
        typeService = serviceDto.type;
        // serviceExternalId is turned into text so it can travel with the other string values.
        psrId = String.valueOf(serviceDto.serviceExternalId);
        // For example, type "LANDLINE" yields "tckspc:id:fixedAPI", and the motives are then
        // reloaded for that spec.
        ticketSpec = getTicketSpecId(serviceDto.getType());
        loadMotiveSpinner();
    }

    private void loadServiceSpinner(List<Service> serviceList) {
        if (ObjectsUtils.nonNull(serviceList)) {
            final AutoCompleteTextView spinner = (AutoCompleteTextView) binding.serviceSpinner.getEditText();
            List<String> services = makeStringServiceList(serviceList);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.layout_spinner, services);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Removing the key listener stops typing, so the value can only come from the
            // dropdown.
            spinner.setKeyListener(null);
            spinner.setAdapter(adapter);

            // With an empty list no text is shown and serviceName stays null, so confirming shows
            // the service-and-motive snackbar.
            if (!serviceList.isEmpty()) {
                spinner.setText(adapter.getItem(0), false);
            }
            final int serviceSize = serviceList.size();
            // With two or more services, the first is preselected and the user can pick another.
            // With exactly one, the dropdown is disabled on that service. Both paths select item
            // 0.
            if (serviceSize > 1) {
                spinner.setOnItemClickListener((parent, view, position, id) -> setSelectedItemData(position, serviceList));
                setSelectedItemData(0, serviceList);
            } else if (serviceSize == 1) {
                spinner.setEnabled(false);
                spinner.setSelection(0);
                setSelectedItemData(0, serviceList);
            }
        }
    }

    private List<String> makeStringServiceList(List<Service> originalList) {
        List<String> filteredList = new ArrayList<>();
        for (Service service : originalList) {
            filteredList.add(service.getAliasWithServiceNumber());
        }
        return filteredList;
    }

    private List<String> makeStringMotiveList(List<Motives> originalList) {
        List<String> filteredList = new ArrayList<>();
        for (Motives motive : originalList) {
            filteredList.add(motive.getLabel());
        }
        return filteredList;
    }

    private void loadComment(String previousComment) {
        if (StringUtils.isNotEmpty(previousComment)) {
            binding.comment.setText(previousComment);
        }
    }

    /**
     * The first argument receives the service's alias-with-number label built in
     * setSelectedItemData.
     */
    public interface OnConfirmButtonInteractionListener {
        void onConfirmButtonClick(String phoneNumber, String motive, String comment, String type, String psrId, String ticketSpec, String contactNumber);
    }

    /**
     * A null input returns null, which loadServiceSpinner skips entirely.
     */
    private List<Service> filterByVerificationPending(List<Service> serviceList) {
        if (ObjectsUtils.nonNull(serviceList)) {
            return CollectionsUtils.filter(serviceList, service -> !service.isPendingVerification());
        } else {
            return null;
        }
    }

    private String getTicketSpecId(final String mServiceType) {
        // A null type makes the string switch throw NullPointerException. Any type other than the
        // two named ones, unknown values included, falls to the mobile spec.
        switch (mServiceType) {
            case "INTERNET":
                return "tckspc:id:internetAPI";
            case "LANDLINE":
                return "tckspc:id:fixedAPI";
            default:
                return "tckspc:id:mobileAPI";
        }
    }

    private void loadMotiveSpinner() {
        // The handler's list replaces the field, and requireNonNull throws if the handler returns
        // null for this spec.
        motivesList = getMotivesForTicketSpec(ticketSpec);
        ArrayAdapter<String> adapter = createMotiveAdapter(motivesList);

        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) binding.motiveSpinner.getEditText();
        setupSpinner(autoCompleteTextView, adapter);

        // The first motive is preselected and its description becomes the comment hint, so the
        // hint matches the visible motive.
        if (!motivesList.isEmpty()) {
            autoCompleteTextView.setText(adapter.getItem(0), false);
            setCommentPlaceholder(motivesList.get(0));
        }

        // The listener reads the motivesList field at click time, so it uses the list from the
        // latest reload.
        autoCompleteTextView.setOnItemClickListener((parent, view, position, id) ->
                setCommentPlaceholder(motivesList.get(position)));
    }

    private List<Motives> getMotivesForTicketSpec(String ticketSpec) {
        return Objects.requireNonNull(TicketsSpecHandler.getInstance().getMotivesByServiceId(ticketSpec));
    }

    private ArrayAdapter<String> createMotiveAdapter(List<Motives> motivesList) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                R.layout.layout_spinner,
                makeStringMotiveList(ObjectsUtils.requireNonNull(motivesList)));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    private void setupSpinner(AutoCompleteTextView spinner, ArrayAdapter<String> adapter) {
        spinner.setKeyListener(null);
        spinner.setAdapter(adapter);
    }

    private void setCommentPlaceholder(Motives selectedMotive) {
        final String description = selectedMotive.getDescription();
        // The hint is cleared first. A null or empty description falls back to the generic comment
        // prompt.
        binding.comment.setHint(null);
        if (StringUtils.isNotEmpty(description)) {
            binding.comment.setHint(description);
        } else {
            binding.comment.setHint(getString(R.string.add_ticket_comment));
        }
    }
}
