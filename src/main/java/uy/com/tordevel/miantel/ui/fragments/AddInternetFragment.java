/*
 * Concrete form for internet or landline associations. It adapts the shared form's hints and input
 * types to the internet mode. Once the base confirms there is no existing association, it builds
 * the request values from the fields. The product line sent depends on both the service type
 * argument and the internet type, which newInstance places in the arguments.
 */
package uy.com.tordevel.miantel.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.Map;
import java.util.Objects;

import oauth.ui.IAuthActivity;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.utils.ConnectionUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class AddInternetFragment extends AddBaseFragment implements TextView.OnEditorActionListener {

    public AddInternetFragment() {
        // Required empty public constructor
    }

    public static AddInternetFragment newInstance(String type, int internetType) {
        Bundle data = new Bundle();
        data.putString(KEY_TYPE_SERVICE, type);
        data.putInt(KEY_TYPE_INTERNET, internetType);
        AddInternetFragment fragment = new AddInternetFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // In the with-you mode the service field asks for a service number and the account field
        // is relabelled as a contract number. Otherwise the service field asks for the landline
        // contract number and the account hint stays as in the layout. Each mode also sets its own
        // raw input-type value.
        if (mInternetType == INTERNET_WITH_YOU) {
            mServiceNumberTextInputLayout.setHint(getString(R.string.prompt_service_number));
            mServiceNumberEditText.setInputType(3);
            mAccountNumberTextInputLayout.setHint(getString(R.string.prompt_contract_number));
        } else {
            mServiceNumberTextInputLayout.setHint(getString(R.string.prompt_landline_contract_number));
            mServiceNumberEditText.setInputType(4097);
        }
        mAliasTextInputLayout.setHelperText(getString(R.string.landline_internet_alias_example));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitForm();
            return true;
        }
        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == mDocumentTypeSpinner.getId()) {
            String selectedItem = (String) adapterView.getSelectedItem();
            boolean state = (!TextUtils.equals(selectedItem, "CI") && !TextUtils.equals(selectedItem, "RUT"));
            showCountryField(state);
        }
    }

    /**
     * Unlike the base version, this toggles only the spinner and leaves the country label as it
     * is.
     */
    private void showCountryField(boolean state) {
        int visibility = state ? View.VISIBLE : View.GONE;
        mCountrySpinner.setVisibility(visibility);
    }

    @Override
    protected void sendAssociationService(IAuthActivity authListener) {
        // With no connection the user sees an alert, and neither the request nor the progress
        // dialog starts.
        if (ConnectionUtils.isOnline(mContext)) {

            String alias = Objects.requireNonNull(mAliasEditText.getText()).toString();
            // For example, INTERNET with INTERNET_WITH_YOU gives internet_with_you, and INTERNET
            // with INTERNET_HOME gives internet. Any other service type gives fixed.
            String productLine = (mServiceType.equals("INTERNET") ? (mInternetType == INTERNET_WITH_YOU ? "internet_with_you" : "internet") : "fixed");
            // Spaces are stripped here, as they are during validation.
            String serviceNumber = Objects.requireNonNull(mServiceNumberEditText.getText()).toString().replace(" ", "");
            String accountNumber = Objects.requireNonNull(mAccountNumberEditText.getText()).toString().replace(" ", "");
            String docNumber = mDocumentNumberInput.getText().toString();
            // The document type chosen by the user is the text shown in the dropdown
            String docType = mDocumentTypeSpinner.getText().toString();
            // The country code is the key of the selected map entry. It is sent even when the
            // spinner is hidden for CI or RUT.
            String country = ((Map.Entry<String, String>) mCountrySpinner.getSelectedItem()).getKey();

            sendRequestAssociation(alias, productLine, serviceNumber, accountNumber, docType, docNumber, country, authListener);
        } else {
            ViewUtils.showAlertDialog(mContext, getResources().getString(R.string.connection_error));
        }
    }
}
