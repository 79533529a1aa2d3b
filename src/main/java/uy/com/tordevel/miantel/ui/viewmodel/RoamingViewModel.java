/*
 * Holds the roaming and subscription state for one service. Requests go to a
 * MobileServiceRepository, and results come back through the repository callback methods this
 * class implements, which publish them as LiveData or store them in plain fields. setRoamingStatus
 * raises a progress flag, and an error callback or a final status in onStatusReceived clears it.
 * onLocationReceived and onStatusReceived write a URL status keyed by serviceId, so setServiceId
 * should be called before those callbacks arrive, or the empty default id is used.
 */
package uy.com.tordevel.miantel.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.core.models.RoamingErrorResponse;
import uy.com.tordevel.miantel.repository.MobileServiceRepository;
import uy.com.tordevel.miantel.repository.api.model.roaming.ConfigurationRoaming;
import uy.com.tordevel.miantel.repository.api.model.roaming.ConfigurationValue;
import uy.com.tordevel.miantel.repository.api.model.roaming.DisplayRoaming;
import uy.com.tordevel.miantel.repository.api.model.roaming.RoamingInfo;
import uy.com.tordevel.miantel.repository.api.model.roaming.SetRoamingTaskResponse;
import uy.com.tordevel.miantel.repository.callback.CallbackMobileRoamingRepository;

public class RoamingViewModel extends AndroidViewModel implements CallbackMobileRoamingRepository {

    /**
     * Set both by onRoamingIsEnabled and by onStatusReceived, where it is the inverse of a
     * roamingBlock configuration value.
     */
    private MutableLiveData<Boolean> roamingEnabled = new MutableLiveData<>();
    private MutableLiveData<ArrayList<ConfigurationValue>> configurationValues;
    private MutableLiveData<List<DisplayRoaming>> displayRoaming;
    private MutableLiveData<List<ConfigurationRoaming>> mSubscriptions;
    private MobileServiceRepository mRepository;
    private MutableLiveData<String> location;
    private MutableLiveData<Boolean> showProgressRoaming = new MutableLiveData<>();
    private MutableLiveData<RoamingErrorResponse> roamingDataError = new MutableLiveData<>();
    private RoamingErrorResponse subscriptionInfoError;
    private MutableLiveData<Boolean> showProgressSubscription = new MutableLiveData<>();
    /**
     * These two are plain fields, not LiveData, so changing them notifies no observer; callers
     * must read them through getSubscriptionEnabled and getRoaming.
     */
    private Boolean subscriptionEnabled = false;
    private Boolean isRoaming = false;
    /**
     * Key for the URL status stored in the repository; it stays empty until setServiceId is
     * called.
     */
    private String serviceId = "";
    private int position = 0;

    public RoamingViewModel(Application application) {
        super(application);
        configurationValues = new MutableLiveData<>();
        displayRoaming = new MutableLiveData<>();
        mSubscriptions = new MutableLiveData<>();
        location = new MutableLiveData<>();
        // The repository is built from the Application rather than from an Activity context.
        mRepository = new MobileServiceRepository(getApplication());
    }

    public void getRoamingInfo(final String psrId) {
        mRepository.getRoamingInfo(psrId, this);
    }

    public void getSubscriptionInfo(final String psrId) {
        mRepository.getSubscriptionInfo(psrId, this);
    }

    /**
     * Stores a string under the given id in the repository; onLocationReceived stores the location
     * there, and a final task status stores an empty string.
     */
    public void setURLStatus(String urlStatus, String id) {
        mRepository.setUrlStatus(urlStatus, id);
    }

    public String getURLStatus(String id) {
        return mRepository.getUrlStatus(id);
    }

    /**
     * The result is not returned here but arrives later through onStatusReceived.
     */
    public void getStatus(final String location) {
        mRepository.verifyStatus(location, this);
    }

    /**
     * The flag is raised before the request and is cleared by either error callback or by a final
     * roamingBlock status.
     */
    public void setRoamingStatus(Boolean status, final String psrId) {
        showProgressRoaming.setValue(true);
        mRepository.setRoamingStatus(status, psrId, this);
    }

    /**
     * Unlike setRoamingStatus, no progress flag is raised here; this class only ever sets
     * showProgressSubscription to false.
     */
    public void setSubscriptionStatus(Boolean status, final String psrId) {
        mRepository.setSubscriptionStatus(status, psrId, this);
    }

    public MutableLiveData<Boolean> getRoamingEnabled() {
        return roamingEnabled;
    }

    public MutableLiveData<ArrayList<ConfigurationValue>> getConfigurationValues() {
        return configurationValues;
    }

    public MutableLiveData<List<DisplayRoaming>> getDisplayRoaming() {
        return displayRoaming;
    }

    public MutableLiveData<List<ConfigurationRoaming>> getSubscriptions() {
        return mSubscriptions;
    }

    @Override
    public void onRoamingDataError(RoamingErrorResponse errorResponse) {
        // Both progress flags are cleared, whichever request failed.
        stopShowProgress();
        roamingDataError.setValue(errorResponse);
    }

    @Override
    public void onSubscriptionInfoError(RoamingErrorResponse errorResponse) {
        stopShowProgress();
        // Kept in a field rather than LiveData, so no observer is told of this error.
        subscriptionInfoError = errorResponse;
    }

    private void stopShowProgress() {
        showProgressSubscription.setValue(false);
        showProgressRoaming.setValue(false);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onStatusReceived(SetRoamingTaskResponse roamingTaskState) {
        // Only "accepted" and "rejected" count as final; any other request state leaves the
        // progress flags, the stored URL status and the values untouched.
        if (roamingTaskState.getRequestState().equals("accepted") || roamingTaskState.getRequestState().equals("rejected")) {
            setURLStatus("", serviceId);
            // Configurations whose id contains "roamingBlock" carry a block flag, so roaming is
            // enabled when the value is not "true". For example, "true" parses to true and
            // publishes false; any other string, or null, parses to false and publishes true.
            if (roamingTaskState.getConfiguration().getId().contains("roamingBlock")) {
                isRoaming = true;
                roamingEnabled.setValue(!Boolean.parseBoolean(roamingTaskState.getConfiguration().getConfigurationValue()));
                showProgressRoaming.setValue(false);
            } else {
                // Any other configuration is read directly as the subscription state, for example
                // "true" gives true, and is stored in a plain field.
                subscriptionEnabled = Boolean.parseBoolean(roamingTaskState.getConfiguration().getConfigurationValue());
                showProgressSubscription.setValue(false);

            }
        }
    }

    @Override
    public void onLocationReceived(String location, boolean isRoaming) {
        this.isRoaming = isRoaming;
        this.location.setValue(location);
        // The received location is also saved as the URL status for the current serviceId.
        setURLStatus(location, serviceId);
    }

    @Override
    public void onRoamingData(RoamingInfo roamingInfo) {


    }

    @Override
    public void onSubscriptionDisplay(List<ConfigurationRoaming> subscriptions) {
        mSubscriptions.setValue(subscriptions);
    }

    @Override
    public void onRoamingIsEnabled(boolean isEnabled) {
        roamingEnabled.setValue(isEnabled);
    }

    @Override
    public void onRoamingPackets(ArrayList<ConfigurationValue> configurationValues) {
        this.configurationValues.setValue(configurationValues);
    }

    @Override
    public void onRoamingDisplay(List<DisplayRoaming> roamingServices) {
        displayRoaming.setValue(roamingServices);
    }

    public MutableLiveData<String> getLocation() {
        return location;
    }

    public MutableLiveData<Boolean> getShowProgressRoaming() {
        return showProgressRoaming;
    }

    public MutableLiveData<Boolean> getShowProgressSubscription() {
        return showProgressSubscription;
    }

    public Boolean getSubscriptionEnabled() {
        return subscriptionEnabled;
    }

    public Boolean getRoaming() {
        return isRoaming;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public MutableLiveData<RoamingErrorResponse> getRoamingDataError() {
        return roamingDataError;
    }
}
