/*
 * Delivers a SetRoamingTaskResponse, or an error with a message and a code. Calling onError with
 * only a message passes -11 as the code.
 */
package uy.com.tordevel.miantel.repository.api.manager.consumption.listener;

import uy.com.tordevel.miantel.repository.api.model.roaming.SetRoamingTaskResponse;

public interface CallbackSetRoamingState {
    void onResponse(SetRoamingTaskResponse response);

    void onError(String message, Integer errorCode);

    default void onError(String message) {
        onError(message, -11);
    }
}
