/*
 * Wraps OTT subscription lookups and OTT order creation for a service. The callback-based methods
 * first get an auth token from the session handler. They then pass it to an OttManager call and
 * forward its result or error unchanged to the caller's callback. A null service id or a token
 * failure is reported as ErrorStatus.Unknown without reaching the manager. The suspend functions
 * skip the token step here and return EywaManager's result directly.
 */
package uy.com.tordevel.miantel.repository

import android.content.Context

import oauth.authentication.SessionHandler
import oauth.authentication.ValidateTokenListener

import uy.com.tordevel.core.models.ErrorStatus
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.eywa.models.OttOrderResponse
import uy.com.tordevel.miantel.repository.api.eywa.EywaManager
import uy.com.tordevel.miantel.repository.api.eywa.OttOrderType
import uy.com.tordevel.miantel.repository.api.ott.ChannelOperation
import uy.com.tordevel.miantel.repository.api.ott.ChannelOperationType
import uy.com.tordevel.miantel.repository.api.ott.OttChannelOperationRequestBody
import uy.com.tordevel.miantel.repository.api.ott.OttManager
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionDTO
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.vo.error.Error

class OttRepository(private val context: Context) {

    /**
     * One OttManager per repository, shared by all the callback-based queries.
     */
    private val ottManager = OttManager()

    /**
     * Delivers a map from subscription type to subscription for the given service.
     */
    fun querySubscriptionByServiceId(
        serviceId: String?,
        callback: ResultCallback<Map<OttSubscriptionType, OttSubscriptionDTO>>
    ) {
        // A null service id fails at once with ErrorStatus.Unknown, so no token is requested.
        if (serviceId != null) {
            SessionHandler.getInstance(context).getAuthToken(object : ValidateTokenListener {
                override fun onTokenRetrieved(authToken: String) {
                    ottManager.querySubscriptionByServiceId(
                        authToken,
                        serviceId,
                        object : ResultCallback<Map<OttSubscriptionType, OttSubscriptionDTO>> {
                            override fun onReceived(values: Map<OttSubscriptionType, OttSubscriptionDTO>) {
                                callback.onReceived(values)
                            }

                            override fun onError(error: ErrorStatus?) {
                                callback.onError(error)
                            }
                        })
                }

                // Token failures become ErrorStatus.Unknown; the detailed Error is not passed on.
                override fun onTokenError(error: Error) {
                    callback.onError(ErrorStatus.Unknown)
                }
            })
        } else {
            callback.onError(ErrorStatus.Unknown)
        }
    }

    /**
     * Same token-then-query flow as querySubscriptionByServiceId, but narrowed to one subscription
     * type and a single DTO.
     */
    fun querySubscriptionByServiceIdAndType(
        serviceId: String?,
        type: OttSubscriptionType,
        callback: ResultCallback<OttSubscriptionDTO>
    ) {
        if (serviceId != null) {
            SessionHandler.getInstance(context).getAuthToken(object : ValidateTokenListener {
                override fun onTokenRetrieved(authToken: String) {
                    ottManager.querySubscriptionByServiceIdAndType(
                        authToken,
                        serviceId,
                        type,
                        object : ResultCallback<OttSubscriptionDTO> {
                            override fun onReceived(values: OttSubscriptionDTO) {
                                callback.onReceived(values)
                            }

                            override fun onError(error: ErrorStatus?) {
                                callback.onError(error)
                            }
                        })
                }

                override fun onTokenError(error: Error) {
                    callback.onError(ErrorStatus.Unknown)
                }
            })
        } else {
            callback.onError(ErrorStatus.Unknown)
        }
    }

    /**
     * Requests an AccountRecovery channel operation and yields its URL. It uses the context
     * parameter, not the repository's field, for both the validation info and the session handler.
     */
    fun getAccountRecoveryUrlWithValidationInfo(
        context: Context,
        service: Service,
        subscriptionId: String,
        validationData: String? = null,
        genericCallback: ResultCallback<String>
    ) {

        // Validation info is built only when validation data is supplied; otherwise the request
        // carries null.
        val validationInfo = if (validationData != null) {
            EywaManager.createValidationInfo(context, service, validationData)
        } else {
            null
        }

        SessionHandler.getInstance(context).getAuthToken(object : ValidateTokenListener {
            override fun onTokenRetrieved(authToken: String) {
                // The request body identifies the service by serviceIdForOtt() and pairs it with
                // the given subscription id.
                ottManager.getChannelOperation(authToken,
                    OttChannelOperationRequestBody(ChannelOperationType.AccountRecovery.value,
                        service.serviceIdForOtt(), subscriptionId, validationInfo)
                    , object : ResultCallback<ChannelOperation> {
                        override fun onReceived(values: ChannelOperation) {
                            // A missing URL still counts as success with an empty string, so
                            // callers must check for empty rather than wait for onError.
                            genericCallback.onReceived(values.url ?: "")
                        }

                        override fun onError(error: ErrorStatus?) {
                            genericCallback.onError(error)
                        }
                    }
                )
            }

            // As in the queries above, a token error is reduced to ErrorStatus.Unknown.
            override fun onTokenError(error: Error) {
                genericCallback.onError(ErrorStatus.Unknown)
            }
        })
    }

    /**
     * Creates a CREATE_SUBSCRIPTION order for the offer; awaiting and error handling are those of
     * EywaManager.addOttOrder.
     */
    suspend fun addCreateOttSubscriptionOrder(
        context: Context,
        service: Service,
        offerUrn: String,
        validationData: String? = null
    ): EywaResponse {
        return EywaManager.addOttOrder(
            context,
            service,
            OttOrderType.CREATE_SUBSCRIPTION,
            offerUrn,
            validationData = validationData
        )
    }

    /**
     * Places an order identified by the token passed as jwtToken. No order type or offer is given,
     * so whatever addOttOrder uses by default applies.
     */
    suspend fun addOttOrderWithToken(
        context: Context,
        service: Service,
        token: String,
        validationData: String? = null
    ): EywaResponse {
        return EywaManager.addOttOrder(context, service, jwtToken = token, validationData = validationData)
    }

    /**
     * Delegates a DGO order for the offer to EywaManager, without validation data.
     */
    suspend fun addDGOOrder(
        context: Context,
        service: Service,
        offerUrn: String
    ): EywaResponse {
        return EywaManager.addDGOOrder(context, service, offerUrn)
    }

    /**
     * Fetches the order with this transaction id from EywaManager.
     */
    suspend fun getStatusOrder(
        context: Context,
        transactionId: String
    ): EywaResponse {
        return EywaManager.getOrder(context, transactionId)
    }

    /**
     * Unlike the other order calls, this one returns a nullable response, so callers must handle
     * null.
     */
    suspend fun addTordevelTVEventOttOrder(
        context: Context,
        serviceId: String
    ): OttOrderResponse? {
        return EywaManager.addTordevelTVEventOttOrder(context, serviceId)
    }
}
