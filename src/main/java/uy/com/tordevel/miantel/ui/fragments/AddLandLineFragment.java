/*
 * Adapts the shared service-association form for a landline or internet service. When the device
 * is online, it collects the typed values and passes them to sendRequestAssociation, inherited
 * from AddBaseFragment. newInstance stores the service type in the arguments under
 * "key_type_service". At send time, mServiceType is compared with "INTERNET" to choose the request
 * type.
 */
package uy.com.tordevel.miantel.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.Objects;

import oauth.ui.IAuthActivity;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.utils.ConnectionUtils;
import uy.com.tordevel.miantel.utils.StringUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class AddLandLineFragment extends AddBaseFragment {
    /**
     * The type goes into the arguments Bundle rather than a field, so the framework restores it
     * when it recreates the fragment.
     */
    public static AddLandLineFragment newInstance(final String mType) {
        Bundle args = new Bundle();
        args.putString("key_type_service", mType);
        AddLandLineFragment fragment = new AddLandLineFragment();
        fragment.setArguments(args);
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
        // The base setup runs first, then this method replaces the hint, clears any icon on the
        // number field, limits it to a numeric keyboard and sets the alias helper text.
        super.initView();
        mServiceNumberTextInputLayout
                .setHint(getString(R.string.landline_service_number_prompt));
        mServiceNumberEditText.setCompoundDrawables(null, null, null, null);
        mServiceNumberEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mAliasTextInputLayout.setHelperText(getString(R.string.landline_fixed_alias_example));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for the connectivity check and the alert dialog in
        // sendAssociationService.
        mContext = context;
    }

    @Override
    protected void sendAssociationService(IAuthActivity authActivity) {
        // When offline, only an alert is shown and no request is sent.
        if (ConnectionUtils.isOnline(mContext)) {
            // Spaces are stripped from the service and account numbers, while the alias and
            // document are sent as typed. requireNonNull throws if the field returns no text
            // object.
            final String landLineNumber = StringUtils.removeSpaces(Objects.requireNonNull(mServiceNumberEditText.getText()).toString());
            final String customerNumber = StringUtils.removeSpaces(Objects.requireNonNull(mAccountNumberEditText.getText()).toString());
            final String serviceAlias = Objects.requireNonNull(mAliasEditText.getText()).toString();
            final String document = mDocumentNumberInput.getText().toString();
            // Every type other than "INTERNET" maps to "fixed", so "LANDLINE" gives "fixed".
            final String mResultType = mServiceType.equals("INTERNET") ? "internet" : "fixed";
            // The document type chosen by the user is the text shown in the dropdown
            final String commonId = mDocumentTypeSpinner.getText().toString();
            // Items in the country spinner must be Map.Entry objects whose key is the country code
            // string; any other item type fails the cast.
            String countryCode = (String) ((Map.Entry) mCountrySpinner.getSelectedItem()).getKey();
            sendRequestAssociation(serviceAlias, mResultType, landLineNumber, customerNumber, commonId, document, countryCode, authActivity);
        } else {
            ViewUtils.showAlertDialog(mContext, getResources().getString(R.string.connection_error));
        }
    }
}
