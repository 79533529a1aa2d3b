/*
 * Delivers a location string or an error. The one-argument onError supplies the code -11.
 */
package uy.com.tordevel.miantel.repository.api.manager.consumption.listener;

public interface CallbackLocationResponse {
    void onResponse(String location);
    void onError(String message, Integer errorCode);
    default void onError(String message) {
        onError(message, -11);
    }
}
