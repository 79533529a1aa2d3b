/*
 * Places an OTT order for the TV event subscription product after token validation, and resumes
 * the caller with the parsed OttOrderResponse or with null. Before calling the client, missing
 * email or phone data in the session is filled in from the user profile. The order then uses the
 * session fields together with the product id from DynConfig. Each failure path, whether a null
 * service id, an error or unexpected response, or a token error, resumes with null and reports a
 * log entry through FirebaseUtils.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import oauth.authentication.OauthClient
import oauth.authentication.SessionHandler
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.eywa.models.OttOrderResponse
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.ui.vo.error.Error
import uy.com.tordevel.miantel.utils.FirebaseUtils

internal class AddTordevelTvEventOttOrderTokenListener(
    private val serviceId: String?,
    private val sessionHandler: SessionHandler,
    private val cont: Continuation<OttOrderResponse?>
) : ValidateTokenListener {

    override fun onTokenRetrieved(authToken: String) {
        EywaManager.scope.launch {
            // The null check runs inside the coroutine, so the caller is resumed with null before
            // the log entry is written.
            if (serviceId == null) {
                cont.resume(null)
                FirebaseUtils.reportLog(EywaManager.TAG, "addTordevelTVEventOttOrder() - serviceId null")
                return@launch
            }
            // Refresh contact data from the user profile when the session lacks it
            sessionHandler.run {
                if (email.isEmpty() || phoneNumber.isEmpty()) {
                    // If the profile lookup returns null, empty strings are stored in the session,
                    // so the order goes out with blank contact fields.
                    val profile = OauthClient.getInstance().getUserProfile(authToken)
                    updateUserData("email", profile?.email ?: "")
                    updateUserData("celular", profile?.phoneNumber ?: "")
                }
            }
            // The session is read again after the possible update, so the refreshed email and
            // phone are sent; a null username or uuid becomes an empty string.
            val response = EywaManager.client.addOttOrder(
                authToken,
                sessionHandler.email,
                sessionHandler.username ?: "",
                sessionHandler.phoneNumber,
                DynConfig.getInstance().tordevelTvEventSubscriptionProductId(),
                serviceId,
                sessionHandler.sub,
                sessionHandler.uuid ?: ""
            )
            if (response is EywaResponse.Success) {
                // A Success whose data is not an OttOrderResponse is still treated as a failure
                // and yields null.
                val data = response.data as? OttOrderResponse
                if (data != null)
                    cont.resume(data)
                else {
                    cont.resume(null)
                    FirebaseUtils.reportLog(EywaManager.TAG, "addTordevelTVEventOttOrder() - Data is not OttOrderResponse")
                }
            } else {
                if (response is EywaResponse.Error) {
                    cont.resume(null)
                    FirebaseUtils.reportLog(EywaManager.TAG, "addTordevelTVEventOttOrder() - EywaResponse.Error" + response.error.message)
                } else {
                    cont.resume(null)
                    FirebaseUtils.reportLog(EywaManager.TAG, "addTordevelTVEventOttOrder() - Is not a EywaResponse")
                }
            }
        }
    }

    /**
     * Token failures are logged first and then resume the caller with null.
     */
    override fun onTokenError(error: Error) {
        FirebaseUtils.reportLog(EywaManager.TAG, error.message)
        cont.resume(null)
    }
}
