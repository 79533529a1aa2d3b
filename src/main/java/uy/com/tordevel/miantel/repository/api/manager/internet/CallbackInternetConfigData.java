package uy.com.tordevel.miantel.repository.api.manager.internet;

/**
 * Callback interface to receive Internet configuration Data.
 */
public interface CallbackInternetConfigData<T> {
    /**
     * Errors arrive as plain message text, not as an error object.
     */
    void onConfigDataResponse(T data);

    void onConfigDataError(String error);

}
