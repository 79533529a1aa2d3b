/*
 * Fetches OTT subscriptions and channel operations through a Retrofit service and reports each
 * result to a ResultCallback on the main thread. Every public method builds a Call with a bearer
 * token and the literal "TUID" argument, then passes it to callApiAndHandleResult. That helper
 * runs the blocking request on the IO dispatcher and returns to Main before calling the success or
 * error handler. Subscription lists become one OttSubscriptionDTO per OttSubscriptionType, whose
 * state depends on which operations are present. Only the service instance and the coroutine scope
 * are shared between calls.
 */
package uy.com.tordevel.miantel.repository.api.ott

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import uy.com.tordevel.core.models.ErrorStatus
import uy.com.tordevel.eywa.models.EywaError
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.miantel.repository.ResultCallback
import uy.com.tordevel.miantel.repository.api.model.Constants

class OttManager {

    /**
     * Created once per OttManager from getRetrofit() and reused by all requests.
     */
    private val ottService: OttService = getRetrofit().create(OttService::class.java)

    /**
     * Launches in this scope start on the main dispatcher, so every onSuccess and onError below
     * runs on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * T is reified so the success branch can cast the body at runtime. For List<OttSubscription>,
     * erasure means only the List part is checked.
     */
    private inline fun <reified T> callApiAndHandleResult(
        crossinline apiCall: () -> Call<T>,
        crossinline onSuccess: (T) -> Unit,
        crossinline onError: (ErrorStatus) -> Unit
    ) {
        scope.launch {
            // execute() blocks, so it runs on IO. The block's value, Success or Error, is handed
            // back to the Main coroutine.
            val response = withContext(Dispatchers.IO) {
                val call = apiCall()
                try {
                    val response = call.execute()
                    if (response.isSuccessful) {
                        EywaResponse.Success(response.body())
                    } else {
                        // A non-2xx response parses the error body text, which is null when there
                        // is no error body.
                        EywaResponse.Error(EywaError.parseFromBody(response.errorBody()?.string()))
                    }
                } catch (e: Exception) {
                    // Any exception from execute, such as a network failure, becomes a default
                    // EywaError instead of propagating.
                    EywaResponse.Error(EywaError())
                }
            }

            when (response) {
                is EywaResponse.Success -> {
                    // A missing or mistyped body is reported through onError with a default EywaError
                    (response.data as? T)?.let { onSuccess(it) } ?: onError(ErrorStatus.from(EywaError().code))
                }
                is EywaResponse.Error -> {
                    // The server's error code is mapped to the app's ErrorStatus.
                    onError(ErrorStatus.from(response.error.code))
                }
            }
        }
    }

    /**
     * Always returns exactly five entries, one per listed type. For example, a list holding only a
     * NETFLIX subscription gives a NETFLIX entry built from it and four NO_SUBSCRIPTION entries.
     */
    private fun groupSubscriptions(subscriptions: List<OttSubscription>): Map<OttSubscriptionType, OttSubscriptionDTO> {
        return mapOf(
            OttSubscriptionType.DGO to createSubscriptionDTOFromSubscriptions(OttSubscriptionType.DGO, subscriptions),
            OttSubscriptionType.ANTELTV_EVENT to createSubscriptionDTOFromSubscriptions(OttSubscriptionType.ANTELTV_EVENT, subscriptions),
            OttSubscriptionType.NETFLIX to createSubscriptionDTOFromSubscriptions(OttSubscriptionType.NETFLIX, subscriptions),
            OttSubscriptionType.ANTELTV_PREMIUM to createSubscriptionDTOFromSubscriptions(OttSubscriptionType.ANTELTV_PREMIUM, subscriptions),
            OttSubscriptionType.ANTELTV_FUTBOLUY to createSubscriptionDTOFromSubscriptions(OttSubscriptionType.ANTELTV_FUTBOLUY, subscriptions)
        )
    }

    private fun createSubscriptionDTOFromSubscriptions(type: OttSubscriptionType, subscriptions: List<OttSubscription>): OttSubscriptionDTO {
        // The first matching subscription wins, and later duplicates of the same type are ignored.
        val subscription = subscriptions.firstOrNull { it.subscriptionType() == type }
        return subscription?.let {
            OttSubscriptionDTO(
                type = type,
                state = getStateFromSubscription(it),
                channelOperations = it.channelOperations,
                activationUser = it.userData?.activationUserLogin,
                requestUser = it.userData?.requestUserLogin,
                subscriberId = it.formattedProviderSubscriberId,
                productName = it.productPublicName,
                subscriptionId = it.subscriptionId
            )
        } ?: OttSubscriptionDTO(type, OttState.NO_SUBSCRIPTION)
    }

    /**
     * Checks run in order, so a subscription with both initializeOperation and
     * pogoActivationOperation set reports INITIALIZE. One with neither that is neither active nor
     * suspended reports UNKNOWN.
     */
    private fun getStateFromSubscription(subscription: OttSubscription?): OttState {
        return if (subscription == null) {
            OttState.NO_SUBSCRIPTION
        } else {
            when {
                subscription.initializeOperation != null -> OttState.INITIALIZE
                subscription.pogoActivationOperation != null -> OttState.ACTIVATE
                subscription.isActiveOperative() -> OttState.ACTIVE
                subscription.isSuspended() -> OttState.SUSPENDED
                else -> OttState.UNKNOWN
            }
        }
    }

    fun querySubscriptionByServiceId(
        token: String,
        serviceId: String,
        callback: ResultCallback<Map<OttSubscriptionType, OttSubscriptionDTO>>
    ) {
        // The body is a list of subscriptions, which is grouped into the full type-to-DTO map.
        callApiAndHandleResult<List<OttSubscription>>(
            {
                ottService.querySubscriptionByServiceId(
                    Constants.COMMON_HEADERS.VALUES.getBearerToken(token),
                    "TUID",
                    serviceId
                )
            },
            { subscriptions -> callback.onReceived(groupSubscriptions(subscriptions)) },
            { error -> callback.onError(error) }
        )
    }

    fun querySubscriptionByServiceIdAndType(
        token: String,
        serviceIpaId: String,
        type: OttSubscriptionType,
        callback: ResultCallback<OttSubscriptionDTO>
    ) {
        // Only subscriptions of the requested type reach the DTO builder, so an empty or unmatched
        // list yields a NO_SUBSCRIPTION DTO.
        callApiAndHandleResult<List<OttSubscription>>(
            {
                // The provider sent to the server is derived from the subscription type.
                val provider = OttProvider.fromSubscriptionType(type)
                ottService.querySubscriptionByServiceIdAndByProviderId(
                    Constants.COMMON_HEADERS.VALUES.getBearerToken(token),
                    "TUID",
                    serviceIpaId,
                    provider
                )
            },
            { subscriptions ->
                callback.onReceived(
                    createSubscriptionDTOFromSubscriptions(
                        type,
                        subscriptions.filter { it.subscriptionType() == type })
                )
            },
            { error -> callback.onError(error) }
        )
    }

    fun getChannelOperation(
        token: String,
        requestBody: OttChannelOperationRequestBody,
        callback: ResultCallback<ChannelOperation>
    ) {
        // A single ChannelOperation is expected, and a null body is reported through onError.
        callApiAndHandleResult<ChannelOperation>(
            {
                ottService.getChannelOperation(
                    Constants.COMMON_HEADERS.VALUES.getBearerToken(token),
                    "TUID",
                    requestBody
                )
            },
            { channelOperation -> callback.onReceived(channelOperation) },
            { error -> callback.onError(error) }
        )
    }
}
