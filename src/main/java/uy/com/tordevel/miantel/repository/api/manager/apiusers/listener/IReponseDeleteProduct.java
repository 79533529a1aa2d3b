package uy.com.tordevel.miantel.repository.api.manager.apiusers.listener;

/**
 * Listener used to notify when the delete product request is made.
 */
public interface IReponseDeleteProduct {
    /**
     * A completed request can still report failure through isSuccess.
     */
    void onResponse(boolean isSuccess);

    void onErrorResponse();
}
