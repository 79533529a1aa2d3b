/*
 * Builds the request bodies for contact and no-call preferences and hands them, with the ids that
 * select the record, to the shared PreferencesManager singleton. Reading current preferences,
 * adding an email contact preference and confirming it each wrap the caller's callback and forward
 * its results unchanged. The no-call methods pass the caller's callback straight through.
 */
package uy.com.tordevel.miantel.repository;

import android.content.Context;

import java.util.List;

import uy.com.tordevel.miantel.repository.api.manager.preferences.PreferencesManager;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.repository.api.model.preferences.ConfirmPreferenceRequest;
import uy.com.tordevel.miantel.repository.api.model.preferences.ContactPreference;
import uy.com.tordevel.miantel.repository.api.model.preferences.ContactPreferenceRequest;
import uy.com.tordevel.miantel.repository.api.model.preferences.NoCallRequest;
import uy.com.tordevel.miantel.repository.api.model.preferences.PreferenceConfirmationResponse;
import uy.com.tordevel.miantel.repository.callback.CallbackAddContactPreference;
import uy.com.tordevel.miantel.repository.callback.CallbackConfirmPreference;
import uy.com.tordevel.miantel.repository.callback.CallbackContactPreferences;
import uy.com.tordevel.miantel.repository.callback.SimpleCallback;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.utils.ContactUtils;

public class PreferencesRepository extends BaseRepository {

    /**
     * Obtained once per repository and shared by all its methods.
     */
    private final PreferencesManager preferencesManager = PreferencesManager.getInstance();

    public PreferencesRepository(Context context) {
        super(context);
    }

    public void getCurrentContactPreferences(final Context context, String psrId, final CallbackContactPreferences callback) {
        preferencesManager.getCurrentContactPreferences(context, psrId, new CallbackContactPreferences() {
            @Override
            public void onResponse(List<ContactPreference> response) {
                callback.onResponse(response);
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }

    /**
     * The email becomes the request's mechanism and umProfileId its account id. psrId appears both
     * in the request body and as the target passed to the manager, while the action, medium and
     * system are fixed identifiers.
     */
    public void setContactPreference(final Context context, String umProfileId, String psrId, String email, final CallbackAddContactPreference callback) {
        ContactPreferenceRequest request = new ContactPreferenceRequest.Builder()
                .setMechanism(email)
                .setAction("apidev:billing:issue")
                .setMedium("apidev:cntmdm:email")
                .setPsrId(psrId)
                .setSystem("urn:tordevel:mdm:system:APPMA")
                .setAccountId(umProfileId)
                .build();

        preferencesManager.AddContactPreference(context, psrId, request, new CallbackAddContactPreference() {
            @Override
            public void onResponse(ContactPreference response) {
                callback.onResponse(response);
            }

            @Override
            public void onAddPreferenceError() {
                callback.onAddPreferenceError();
            }
        });

    }

    /**
     * The user's confirmation code is sent as the request token for the preference chosen by psrId
     * and psrPreferenceId.
     */
    public void confirmContactPreference(Context context, String psrId, String psrPreferenceId, String confirmationCode, CallbackConfirmPreference callback) {
        ConfirmPreferenceRequest request = new ConfirmPreferenceRequest.Builder()
                .setToken(confirmationCode)
                .build();

        preferencesManager.confirmContactPreference(context, psrId, psrPreferenceId, request, new CallbackConfirmPreference() {
            @Override
            public void onConfirmationResponse(PreferenceConfirmationResponse response) {
                callback.onConfirmationResponse(response);
            }

            @Override
            public void onConfirmationError() {
                callback.onConfirmationError();
            }
        });

    }

    public void enableNoCallPreference(Context context, Service service, String idType, String idNumber, String country, final SimpleCallback callback) {
        // The party string is built from the "party:" prefix with the document type, number and
        // country. The contact number is the service number with a prefix added by ContactUtils,
        // and the service's external id selects the target service.
        NoCallRequest request = new NoCallRequest(
                "urn:tordevel:mdm:system:APPMA",
                Constants.USERS_API.DOCUMENT_TYPE.buildDocumentParty("party:", idType, idNumber, country),
                "apidev:mgr:nocall",
                "apidev:cntmdm:voice",
                ContactUtils.phoneWithPrefix(service.serviceNumber));
        preferencesManager.enableNoCall(context, service.getServiceExternalId(), request, callback);
    }

    /**
     * Disabling needs only the service's external id and the id of the preference to remove.
     */
    public void disableNoCallPreference(Context context, Service service, String preferenceId, final SimpleCallback callback) {
        preferencesManager.disableNoCall(context, service.getServiceExternalId(), preferenceId, callback);
    }


    /**
     * The check reports through CallbackContactPreferences, the same callback type used when
     * reading contact preferences.
     */
    public void checkNoCallPreference(Context context, Service service, final CallbackContactPreferences callback) {
        preferencesManager.checkNoCall(context, service.getServiceExternalId(), callback);
    }

}
