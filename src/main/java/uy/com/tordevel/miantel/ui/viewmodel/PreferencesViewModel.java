/*
 * Connects the contact preferences screen to PreferencesRepository, which is created in the
 * constructor; this view model is passed as the callback of each request. Reading current
 * preferences fills contactPreferences, adding a preference fills preference, and confirming sets
 * isConfirmationOk to true or false. Failures of the read and add requests publish null, so
 * observers treat null as the failure signal for the list and for the single preference.
 */
package uy.com.tordevel.miantel.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import uy.com.tordevel.miantel.repository.PreferencesRepository;
import uy.com.tordevel.miantel.repository.api.model.preferences.ContactPreference;
import uy.com.tordevel.miantel.repository.api.model.preferences.PreferenceConfirmationResponse;
import uy.com.tordevel.miantel.repository.callback.CallbackAddContactPreference;
import uy.com.tordevel.miantel.repository.callback.CallbackConfirmPreference;
import uy.com.tordevel.miantel.repository.callback.CallbackContactPreferences;

public class PreferencesViewModel extends AndroidViewModel implements CallbackContactPreferences,
        CallbackAddContactPreference, CallbackConfirmPreference {

    private final PreferencesRepository mRepository;

    private final MutableLiveData<List<ContactPreference>> contactPreferences = new MutableLiveData<>();
    private final MutableLiveData<ContactPreference> preference = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isConfirmationOk = new MutableLiveData<>();

    public PreferencesViewModel(Application application) {
        super(application);
        mRepository = new PreferencesRepository(getApplication());
    }

    public MutableLiveData<ContactPreference> getPreference() {
        return preference;
    }

    public MutableLiveData<Boolean> getIsConfirmationOk() {
        return isConfirmationOk;
    }

    public void getCurrentContactPreferences(Context mContext, String idAccount) {
        mRepository.getCurrentContactPreferences(mContext, idAccount, this);
    }

    public void setContactPreference(Context mContext, String idAccount, String name, String channelContact) {
        mRepository.setContactPreference(mContext, idAccount, name, channelContact, this);

    }

    public void confirmContactPreference(Context mContext, String idAccount, String confirmationId, String confirmationToken) {
        mRepository.confirmContactPreference(mContext, idAccount, confirmationId, confirmationToken, this);
    }

    public MutableLiveData<List<ContactPreference>> getContactPreferencesList() {
        return contactPreferences;
    }

    /**
     * This overload takes one preference, the result of adding a preference; the list overload
     * below receives the current preferences.
     */
    @Override
    public void onResponse(ContactPreference preference) {
        this.preference.setValue(preference);
    }

    @Override
    public void onAddPreferenceError() {
        // Null signals that the add request failed.
        this.preference.setValue(null);
    }

    @Override
    public void onConfirmationResponse(PreferenceConfirmationResponse response) {
        // The response content is not read; only success is reported.
        this.isConfirmationOk.setValue(true);
    }

    @Override
    public void onConfirmationError() {
        this.isConfirmationOk.setValue(false);
    }

    @Override
    public void onResponse(List<ContactPreference> preferences) {
        contactPreferences.setValue(preferences);
    }

    @Override
    public void onError() {
        // Clears the list to null, which observers see as the failed read.
        contactPreferences.setValue(null);
    }
}
