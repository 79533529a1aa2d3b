/*
 * Shows the recharge offers for one service, loaded through the shared PaymentsViewModel, and
 * moves the user on when an offer is tapped. onCreate finds the Service, reading the host
 * activity's extras first and then this fragment's arguments. onCreateView builds the list and its
 * adapter. onActivityCreated gets the activity-scoped view model, observes its offers and asks it
 * to fetch them. A tap stores the offer and requests its detail. A SINGLE offer with a positive
 * price is recorded and leads to payment method selection; any other type leads to the
 * mixed-charge screen.
 */
package uy.com.tordevel.miantel.ui.fragments.recharge;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.TypeOfOfferBinding;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.adapters.TypeOfRechargeAdapter;
import uy.com.tordevel.miantel.ui.adapters.diff.OfferDiff;
import uy.com.tordevel.miantel.ui.adapters.listener.OnItemClick;
import uy.com.tordevel.miantel.ui.viewmodel.PaymentsViewModel;
import uy.com.tordevel.miantel.utils.ViewUtils;
import uy.com.tordevel.rechage.ResultCallback;
import uy.com.tordevel.rechage.network.model.CompletePrice;
import uy.com.tordevel.rechage.network.model.Offer;
import uy.com.tordevel.rechage.network.model.SimplePrice;
import uy.com.tordevel.rechage.network.model.TypeOffer;

public class TypeOfRechargeFragment extends Fragment {

    /**
     * Lower bound for validOffer; an amount must be strictly greater than this, so 0.0 is
     * rejected.
     */
    private final static Double ZERO = 0D;

    /**
     * Set in onAttach and cleared in onDetach, so the async callbacks below can skip dialogs once
     * the fragment is detached. configureViewModel casts it to FragmentActivity, so the host must
     * be one.
     */
    private Context mContext;
    private TypeOfRechargeAdapter adapter;
    private TypeOfOfferBinding binding;

    private PaymentsViewModel viewModel;

    private static final String ARG_SERVICE = "service";

    private Service service;

    /**
     * Handed to the adapter in configureRecyclerView. Rows only appear after the offers observer
     * set up in configureViewModel fires, so viewModel is already assigned when a row can be
     * tapped.
     */
    private OnItemClick<Offer> onItemClickListener = offer -> {
        viewModel.setSelectedOffer(offer);
        // The detail request passes a fixed catalog string, the tapped offer's URN and the
        // service's external id. Inside the callback, offer is the tapped row and value is the
        // fetched detail.
        viewModel.getOfferDetail(mContext, "mdm:prdcat:id:21", offer.getUrn(), service.serviceExternalId, new ResultCallback<Offer>() {
            @Override
            public void onSuccess(Offer value) {
                if (mContext == null) {
                    return;
                }
                // Example: if the detail's first item has amount 150.0, the tapped offer's first
                // item is stored as a SimplePrice and navigation goes to payments. With 0.0 or
                // null, an error dialog is shown instead.
                if (offer.getType() == TypeOffer.SINGLE) {
                    if (validOffer(value)) {
                        viewModel.setRecharge(offer, (SimplePrice) offer.getItems().get(0));
                        viewModel.navigate(Directions.ToPayments(service));
                    } else {
                        ViewUtils.showAlertDialog(mContext, mContext.getString(R.string.unkown_message_error));
                    }
                } else {
                    // Any type other than SINGLE goes straight to the mixed-charge screen, without
                    // checking the fetched detail.
                    viewModel.navigate(Directions.ToChargeSelection(service));
                }
            }

            @Override
            public void onError(String message) {
                if (mContext == null) {
                    return;
                }
                ViewUtils.showErrorDialog(mContext, message);
            }
        });
    };

    /**
     * Reads only the first item, cast to CompletePrice. For example, 25.5 gives true, while 0.0 or
     * null gives false. An empty item list makes get(0) throw.
     */
    private Boolean validOffer(Offer value) {
        CompletePrice price = (CompletePrice) value.getItems().get(0);
        return price.getAmount() != null && price.getAmount() > ZERO;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Stores the service under "service", the key onCreate falls back to. The navigation actions
     * in Directions also use this key.
     */
    public static Bundle buildArguments(Service service) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_SERVICE, service);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the hosting activity's intent extras under "extra_service", falling back to
        // this fragment's arguments. It is null when neither source provides it.
        service = getServiceFromExtras();
        // Arguments are read only when the activity extras gave no service.
        if (service == null && getArguments() != null) {
            service = getArguments().getParcelable(ARG_SERVICE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.type_of_offer, container, false);
        configureRecyclerView(binding.listItem);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        configureViewModel();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mContext = null;
    }

    /**
     * When there is no activity or no extras, this returns null. Extras that lack "extra_service"
     * also give null, because TypeOfRechargeFragmentArgs stores null for a missing key.
     */
    private Service getServiceFromExtras() {
        Bundle extras = getActivity() != null ? getActivity().getIntent().getExtras() : null;
        return extras != null ? TypeOfRechargeFragmentArgs.fromBundle(extras).getExtraService() : null;
    }

    private void configureRecyclerView(RecyclerView view) {
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // OfferDiff lets submitList work out row changes. The click listener is shared by every
        // row.
        adapter = new TypeOfRechargeAdapter(new OfferDiff(), onItemClickListener);
        view.addItemDecoration(new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL));
        view.setAdapter(adapter);
    }

    private void configureViewModel() {
        // Because the model is scoped to the activity, any fragment of the same activity that asks
        // for PaymentsViewModel gets this instance, along with the selected offer and recharge set
        // here.
        viewModel = ViewModelProviders.of((FragmentActivity) mContext).get(PaymentsViewModel.class);

        // Bound to the view lifecycle, so a recreated view does not keep observers from the old
        // one. Each emission clears the loading flag and replaces the list.
        viewModel.getOffers().observe(getViewLifecycleOwner(), events -> {
            binding.setLoading(false);
            adapter.submitList(events);
        });

        // Loading is shown before the fetch starts. service must be non-null here, or the
        // dereference throws.
        binding.setLoading(true);
        viewModel.findOffers(service.serviceExternalId);
    }

    /**
     * Both routes pass the current service, and the action constructors reject null.
     */
    private static class Directions {
        public static NavDirections ToPayments(Service service) {
            return TypeOfRechargeFragmentDirections.actionTypeOfRechargeFragmentToPayMethodSelectionFragment(service);
        }

        public static NavDirections ToChargeSelection(Service service) {
            return TypeOfRechargeFragmentDirections.actionTypeOfRechargeFragmentToTypeMixedChargeFragment(service);
        }
    }

}
