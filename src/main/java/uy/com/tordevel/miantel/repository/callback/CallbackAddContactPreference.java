/*
 * Callback that receives the ContactPreference created by an add request, or a detail-free error
 * notice.
 */
package uy.com.tordevel.miantel.repository.callback;

import uy.com.tordevel.miantel.repository.api.model.preferences.ContactPreference;

public interface CallbackAddContactPreference {
    void onResponse(ContactPreference contactPreference);
    void onAddPreferenceError();
}
