/*
 * Base form for associating a service with the account. It validates the alias, service, account
 * and document fields, then asks the AddFixServices view model whether the association already
 * exists. Only when it does not does it hand off to the subclass's sendAssociationService, which
 * calls sendRequestAssociation. Results come back through LiveData observers set in
 * onActivityCreated. These dismiss the progress dialog and report success, a retryable error or a
 * plain error to the host activity. The host must implement OnAddServiceInteractionListener and,
 * for the final step, IAuthActivity.
 */
package uy.com.tordevel.miantel.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import oauth.ui.IAuthActivity;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.ui.adapters.MapAdapter;
import uy.com.tordevel.miantel.ui.fragments.dialog.ProgressDialog;
import uy.com.tordevel.miantel.ui.viewmodel.AddFixServices;
import uy.com.tordevel.miantel.utils.StringUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;
import uy.com.tordevel.miantel.utils.XmlUtils;

import static uy.com.tordevel.miantel.utils.ObjectsUtils.nonNull;

public abstract class AddBaseFragment extends Fragment implements TextView.OnEditorActionListener {
    private static final String TAG = AddBaseFragment.class.getSimpleName();
    /**
     * Values for KEY_TYPE_INTERNET; INTERNET_HOME is also the fallback when that argument is
     * absent.
     */
    public static final int INTERNET_HOME = 0, INTERNET_WITH_YOU = 1;
    static final String KEY_TYPE_SERVICE = "key_type_service", KEY_TYPE_INTERNET = "key_internet_type";
    Context mContext;
    AppCompatSpinner mCountrySpinner;
    private TextView mCountryLabel;
    TextInputEditText mAccountNumberEditText, mServiceNumberEditText, mDocumentNumberInput;
    AppCompatEditText mAliasEditText;
    private TextInputLayout mDocumentNumberTextInputLayout;
    TextInputLayout mAliasTextInputLayout, mServiceNumberTextInputLayout, mAccountNumberTextInputLayout;
    AutoCompleteTextView mDocumentTypeSpinner;
    String mServiceType;
    int mInternetType;
    private ProgressDialog mProgressDialog;
    private OnAddServiceInteractionListener mListener;
    private AddFixServices mViewModel;
    /**
     * Copies of the inputs taken by submitForm; mServiceNumber is the value sent to the existence
     * check.
     */
    private String mAccountNumber, mAlias, mDocumentNumber, mServiceNumber;
    private Button mSubmitButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // Failing here means later uses of mListener can rely on the host implementing the
        // interface until onDetach clears it.
        if (context instanceof OnAddServiceInteractionListener) {
            mListener = (OnAddServiceInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnAddServiceInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProgressDialog = ProgressDialog.newInstance(getString(R.string.asociar_servicio_dialogo));
        Bundle data = getArguments();
        // Without arguments both fields keep their Java defaults, null and 0. With arguments but
        // missing keys, they fall back to INTERNET and INTERNET_HOME.
        if (nonNull(data)) {
            this.mServiceType = data.getString(KEY_TYPE_SERVICE, "INTERNET");
            this.mInternetType = data.getInt(KEY_TYPE_INTERNET, INTERNET_HOME);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers are attached here rather than in onCreate because getViewLifecycleOwner needs
        // the view that onCreateView has already returned by this callback.
        mViewModel = ViewModelProviders.of(this).get(AddFixServices.class);
        addObserver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_internet, container, false);
        findViewById(view);
        initView();
        return view;
    }

    private void addObserver() {
        // Only a true value completes the flow; false or null is ignored.
        mViewModel.getAddSuccess().observe(getViewLifecycleOwner(), called -> {
            if (nonNull(called)) {
                if (called)
                    notifyAddSuccess();
            }
        });

        mViewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (nonNull(error)) {
                // The pair's first value says whether the failure can be retried, and the second
                // carries the message. A null flag counts as not retryable.
                if (error.first != null && error.first) {
                    onRetryAction(error.second);
                } else {
                    notifyError(error.second);
                }
            }
        });

        mViewModel.getExistsAssociation().observe(getViewLifecycleOwner(), exists -> {
            if (nonNull(exists)) {
                // A known association stops the flow with a duplicate alert, and no progress
                // dialog is shown. Otherwise the activity, which must implement IAuthActivity for
                // the cast to succeed, is passed to the subclass to send the request.
                if (exists) {
                    ViewUtils.showAlertDialog(mContext, getResources().getString(R.string.error_duplicate_service));
                } else {
                    IAuthActivity authListener = (IAuthActivity) requireActivity();
                    sendAssociationService(authListener);
                }
            }
        });
    }

    private void findViewById(final View rootView) {
        mAliasTextInputLayout = rootView.findViewById(R.id.add_service_layout);
        mAliasEditText = rootView.findViewById(R.id.add_service_alias_text);
        mServiceNumberTextInputLayout = rootView.findViewById(R.id.service_number_input_layout);
        mServiceNumberEditText = rootView.findViewById(R.id.service_number_edit_text);
        mAccountNumberTextInputLayout = rootView.findViewById(R.id.account_number_edit_layout);
        mAccountNumberEditText = rootView.findViewById(R.id.account_number_edit_text);
        mDocumentTypeSpinner = rootView.findViewById(R.id.document_type_spinner);
        mDocumentNumberTextInputLayout = rootView.findViewById(R.id.document_number_edit_layout);
        mDocumentNumberInput = rootView.findViewById(R.id.document_number_edit_text);
        mCountrySpinner = rootView.findViewById(R.id.country_spinner);
        mCountryLabel = rootView.findViewById(R.id.country_label);
        mSubmitButton = rootView.findViewById(R.id.submit_button);
    }

    /**
     * Shows the progress dialog before delegating, so every outcome observer has to dismiss it.
     * The arguments are forwarded unchanged to the view model.
     */
    void sendRequestAssociation(@NonNull String alias, @NonNull String productLine, @NonNull String serviceNumber,
                                @NonNull String accountNumber, @NonNull String docType,
                                @NonNull String documentNumber, @NonNull String countryCode,
                                @NonNull IAuthActivity authListener) {
        mProgressDialog.show(getChildFragmentManager(), TAG);
        mViewModel.sendRequestAssociation(alias, productLine, serviceNumber, accountNumber, docType,
                documentNumber, countryCode, authListener);
    }

    protected abstract void sendAssociationService(IAuthActivity listener);

    /**
     * Dismisses the progress dialog, broadcasts a reload for other screens, then tells the host
     * that the add succeeded.
     */
    private void notifyAddSuccess() {
        mProgressDialog.dismiss();
        sendUpdateServices();
        if (nonNull(mListener)) {
            mListener.onAddSuccess();
        }
    }

    /**
     * The retry button resubmits the whole form, so validation and the existence check run again
     * with the current field values.
     */
    private void onRetryAction(@NonNull String message) {
        mProgressDialog.dismiss();
        ViewUtils.showRetryAlertDialog(mContext, message,
                (dialog, which) -> {
                    dialog.dismiss();
                    submitForm();
                },
                (dialog, which) -> dialog.dismiss());
    }

    private void notifyError(String errorMsg) {
        mProgressDialog.dismiss();
        mListener.onAddErrorResponse(errorMsg);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the detached host.
        this.mListener = null;
        this.mContext = null;
    }

    /**
     * Pressing Done on a field this is attached to submits the form. initView attaches it to the
     * document number field.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitForm();
            return true;
        }
        return false;
    }

    /**
     * Any document type other than CI or RUT shows the country spinner and its label; CI or RUT
     * hides both.
     */
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == mDocumentTypeSpinner.getId()) {
            String selectedItem = (String) adapterView.getSelectedItem();
            boolean state = (!TextUtils.equals(selectedItem, "CI") && !TextUtils.equals(selectedItem, "RUT"));
            showCountryField(state);
        }
    }

    private void showCountryField(boolean state) {
        int visibility = state ? View.VISIBLE : View.GONE;
        mCountrySpinner.setVisibility(visibility);
        mCountryLabel.setVisibility(visibility);
    }

    private void checkAssociationExists() {
        mViewModel.checkAssociation(mServiceNumber, mServiceType, mInternetType);
    }

    /**
     * Receivers registered for this action are asked to reload, with force_call_api set to true.
     */
    private void sendUpdateServices() {
        Intent i = new Intent();
        i.setAction("filter_reload_broadcast");
        i.putExtra("force_call_api", true);
        mContext.sendBroadcast(i);
    }

    /**
     * Must run after findViewById has filled the view fields. Both end icons, the account one here
     * and the service one in setCountrySpinner, ask the host for a bottom sheet with the internet
     * type and the id of their own field.
     */
    void initView() {
        mDocumentNumberInput.setOnEditorActionListener(this);
        setDocumentSpinner();
        setCountrySpinner();
        mAccountNumberTextInputLayout.setEndIconOnClickListener(
                view -> {
                    if (nonNull(mListener)) {
                        mListener.onShowBottomSheet(mInternetType, R.id.account_number_edit_text);
                    }
                });
        mSubmitButton.setOnClickListener(v -> submitForm());
    }

    private void setCountrySpinner() {
        // Countries are read from the countries XML resource into an insertion-ordered map, so the
        // spinner keeps the file's order.
        LinkedHashMap<String, String> countryList = XmlUtils.getMapResource(getResources().getXml(R.xml.countries), "country", "code",
                "name");
        MapAdapter mapAdapter = new MapAdapter(Objects.requireNonNull(countryList));
        mCountrySpinner.setAdapter(mapAdapter);
        mServiceNumberTextInputLayout.setEndIconOnClickListener(
                view -> {
                    if (nonNull(mListener)) {
                        mListener.onShowBottomSheet(mInternetType, R.id.service_number_edit_text);
                    }
                });
    }

    private void setDocumentSpinner() {
        List<String> docTypeList = new ArrayList<>(Arrays.asList(Constants.USERS_API.DOCUMENT_TYPE.getDocumentTypes()));
        ArrayAdapter<String> docTypeAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_item, docTypeList);
        docTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Removing the key listener stops typing into the dropdown, so its text comes only from
        // the list. The first document type is shown at start without triggering filtering.
        mDocumentTypeSpinner.setKeyListener(null);
        mDocumentTypeSpinner.setAdapter(docTypeAdapter);
        mDocumentTypeSpinner.setText(docTypeAdapter.getItem(0), false);
        mDocumentTypeSpinner.setOnItemClickListener(
                (parent, viewItem, position, id) -> {
                    String item = docTypeAdapter.getItem(position);
                    boolean state = (!TextUtils.equals(item, "CI") && !TextUtils.equals(item, "RUT"));
                    showCountryField(state);
                }
        );
    }

    /**
     * Reads all four fields and passes every one except the alias through
     * StringUtils.removeSpaces. It then checks them in the fixed order alias, service, account,
     * document. Only the first empty field gets an error, and the method stops there. Errors are
     * cleared only when all four are filled, and then the existence check starts the asynchronous
     * chain.
     */
    void submitForm() {
        mAccountNumber = StringUtils.removeSpaces(Objects.requireNonNull(mAccountNumberEditText.getText()).toString());
        mAlias = Objects.requireNonNull(mAliasEditText.getText()).toString();
        mDocumentNumber = StringUtils.removeSpaces(mDocumentNumberInput.getText().toString());
        mServiceNumber = StringUtils.removeSpaces(Objects.requireNonNull(mServiceNumberEditText.getText()).toString());

        if (StringUtils.isEmpty(mAlias)) {
            mAliasTextInputLayout.setErrorEnabled(true);
            mAliasTextInputLayout.setError(getString(R.string.error_field_required));
        } else if (StringUtils.isEmpty(mServiceNumber)) {
            mServiceNumberTextInputLayout.setErrorEnabled(true);
            mServiceNumberTextInputLayout.setError(getString(R.string.error_field_required));
        } else if (StringUtils.isEmpty(mAccountNumber)) {
            mAccountNumberTextInputLayout.setErrorEnabled(true);
            mAccountNumberTextInputLayout.setError(getString(R.string.error_field_required));
        } else if (StringUtils.isEmpty(mDocumentNumber)) {
            mDocumentNumberTextInputLayout.setErrorEnabled(true);
            mDocumentNumberTextInputLayout.setError(getString(R.string.error_field_required));
        } else {
            mAliasTextInputLayout.setError(null);
            mServiceNumberTextInputLayout.setError(null);
            mAccountNumberTextInputLayout.setError(null);
            mDocumentNumberTextInputLayout.setError(null);
            checkAssociationExists();
        }
    }

    /**
     * Implemented by the hosting activity. onShowBottomSheet receives the internet type and the
     * view id of the field whose end icon was tapped.
     */
    public interface OnAddServiceInteractionListener {
        void onAddSuccess();

        void onAddErrorResponse(final String errorMsg);

        void onShowBottomSheet(int internetType, int viewId);
    }
}
