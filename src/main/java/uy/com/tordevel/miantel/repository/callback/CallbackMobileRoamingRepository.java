/*
 * Callback contract for roaming results, extending the onStart/onEnd pair of CallbackRepository.
 * Successful results cover a location (a plan code plus a pay-active flag), whether roaming is
 * enabled, a list of ConfigurationValue packets, the SetRoamingTaskResponse of a set task, roaming
 * info, DisplayRoaming items and ConfigurationRoaming subscriptions. Failures of roaming data and
 * of subscription info each deliver a RoamingErrorResponse rather than a bare notice.
 */
package uy.com.tordevel.miantel.repository.callback;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.core.models.RoamingErrorResponse;
import uy.com.tordevel.miantel.repository.api.model.roaming.ConfigurationRoaming;
import uy.com.tordevel.miantel.repository.api.model.roaming.ConfigurationValue;
import uy.com.tordevel.miantel.repository.api.model.roaming.DisplayRoaming;
import uy.com.tordevel.miantel.repository.api.model.roaming.RoamingInfo;
import uy.com.tordevel.miantel.repository.api.model.roaming.SetRoamingTaskResponse;

public interface CallbackMobileRoamingRepository extends CallbackRepository {
    void onLocationReceived(String planCode, boolean isPayActive);
    void onRoamingIsEnabled(final boolean status);
    void onRoamingPackets(final ArrayList<ConfigurationValue> value);
    void onStatusReceived(SetRoamingTaskResponse responseData);
    void onRoamingData(final RoamingInfo obj);
    void onRoamingDisplay(final List<DisplayRoaming> display);
    void onSubscriptionDisplay(List<ConfigurationRoaming> roaming);
    void onRoamingDataError(RoamingErrorResponse response);
    void onSubscriptionInfoError(RoamingErrorResponse response);
}
