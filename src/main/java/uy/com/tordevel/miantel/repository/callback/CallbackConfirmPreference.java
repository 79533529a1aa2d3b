/*
 * Callback that receives a PreferenceConfirmationResponse when confirmation succeeds, or a
 * parameterless notice when it fails.
 */
package uy.com.tordevel.miantel.repository.callback;

import uy.com.tordevel.miantel.repository.api.model.preferences.PreferenceConfirmationResponse;

public interface CallbackConfirmPreference {
    void onConfirmationResponse(PreferenceConfirmationResponse preferenceConfirmationResponse);
    void onConfirmationError();
}
