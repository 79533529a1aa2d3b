/*
 * Callback that receives the AccessModeInfo loaded for an internet configuration, or an error
 * message when loading failed.
 */
package uy.com.tordevel.miantel.repository.api.manager.internet.listener;

import uy.com.tordevel.miantel.repository.api.model.internet.AccessModeInfo;

public interface CallbackServiceInternetConfig {

    void onResponse(AccessModeInfo data);

    void onError(String error);
}
