package uy.com.tordevel.miantel.repository.api.manager.apiusers.listener;

/**
 * Listener used for receive callback on product update.
 */
public interface IResponseUpdateProduct {
    /**
     * Reports the outcome flag and any message in one callback.
     */
    void onResponse(boolean isSuccess, String errorMessage);
}
