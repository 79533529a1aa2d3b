package uy.com.tordevel.miantel.repository.api.manager.roaming;

import uy.com.tordevel.miantel.repository.api.model.roaming.SubscriptionResponse;

/**
 * Subscription listener which gets called once the response is loaded
 */
public interface CallbackSubscriptionRoaming {

    /**
     * Called on response success
     * @param data SubscriptionResponse data
     */
    void onResponse(SubscriptionResponse data);

    /**
     * Called on response failure
     * @param error String error message
     * @param errorCode Number internal error code
     */
    void onError(String error, Integer errorCode);

    /**
     * Called on response failure, with error code -11
     * @param error String error message
     */
    default void onError(String error) {
        // -11 is the value RoamingManager.getStatusCode returns when there is no HTTP response, so
        // message-only failures share that code and stay distinct from real HTTP status codes.
        onError(error, -11);
    }
}
