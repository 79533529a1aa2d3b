package uy.com.tordevel.miantel.repository.api.manager.apiusers.listener;

/**
 * Listener for callbacks on service data update.
 */

public interface IRequestServiceDataUpdate {

    void onProductsRetrieved();

    /**
     * Reports the outcome flag and any message in one callback.
     */
    void onUpdateProduct(boolean isSuccess, String errorMessage);

    void onDeletedProducts(boolean isSuccess);
}
