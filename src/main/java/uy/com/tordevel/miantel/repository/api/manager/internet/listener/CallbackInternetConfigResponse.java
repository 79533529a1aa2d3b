/*
 * Callback reporting whether an internet configuration request succeeded, or an error message when
 * it failed.
 */
package uy.com.tordevel.miantel.repository.api.manager.internet.listener;

public interface CallbackInternetConfigResponse {

    void onResponse(boolean isOk);

    void onError(String errorMsg);
}
