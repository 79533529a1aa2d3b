/*
 * Delivers RoamingInfo, or an error with a message and a code. The one-argument onError sets the
 * code to -11.
 */
package uy.com.tordevel.miantel.repository.api.manager.consumption.listener;

import uy.com.tordevel.miantel.repository.api.model.roaming.RoamingInfo;

public interface CallbackServiceRoaming {

    void onResponse(RoamingInfo roamingInfo);

    void onError(String error, Integer errorCode);

    default void onError(String message) {
        onError(message, -11);
    }

}
