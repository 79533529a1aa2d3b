/*
 * Callback that delivers a list of ContactPreference objects, or signals an error without any
 * details.
 */
package uy.com.tordevel.miantel.repository.callback;

import java.util.List;

import uy.com.tordevel.miantel.repository.api.model.preferences.ContactPreference;

public interface CallbackContactPreferences {
    void onResponse(List<ContactPreference> preferences);
    void onError();
}
