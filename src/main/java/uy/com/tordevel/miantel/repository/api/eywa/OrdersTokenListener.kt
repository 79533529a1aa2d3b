/*
 * Fetches orders of one type for a service once a token is available and passes them to
 * CallbackOrders. The request runs in EywaManager.scope using the service's customer document, its
 * mapped service type and its external id. A skipped request, a failed token, a thrown exception
 * or a result that is not an OrdersResponse all end in onOrderReceived with an empty list.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import kotlinx.coroutines.launch
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.eywa.models.OrdersResponse
import uy.com.tordevel.miantel.repository.callback.CallbackOrders
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.vo.error.Error

class OrdersTokenListener(
    private val orderType: String,
    private val service: Service,
    private val callback: CallbackOrders,
) : ValidateTokenListener {

    override fun onTokenRetrieved(authToken: String) {

        EywaManager.scope.launch {

            // Mobile line block orders only exist for mobile services
            if ((orderType == "BLOQUEO_MOVIL") && !service.isMobile) {
                // A BLOQUEO_MOVIL request for a non-mobile service never reaches the client; it
                // returns an empty list at once.
                callback.onOrderReceived(emptyList())
                return@launch
            } else if ((orderType == "BLOQUEO_MOVIL") && service.isMobile) {
                // This branch makes the same getOrders call, with the same arguments, as the
                // branch for every other order type. The two branches differ only in the condition
                // that reaches them.
                try {
                    val eywaResponse = EywaManager.client.getOrders(
                        authToken, "urn:tordevel:mdm:system:appma",
                        service.customerData.doc,
                        service.customerData.docType, service.customerData.country,
                        ArrayList(),
                        EywaManager.getEywaServiceType(service.type),
                        orderType,
                        service.serviceExternalId
                    ) as? OrdersResponse

                    // as? turns any non-OrdersResponse result into null, and null or missing
                    // orders become an empty list.
                    callback.onOrderReceived(eywaResponse?.orders ?: emptyList())
                } catch (exception: Exception) {
                    // Exceptions from getOrders are swallowed, so the caller cannot tell a failed
                    // request from a service that has no orders.
                    callback.onOrderReceived(emptyList())
                }
            } else {
                try {
                    val eywaResponse = EywaManager.client.getOrders(
                        authToken,
                        "urn:tordevel:mdm:system:appma",
                        service.customerData.doc,
                        service.customerData.docType,
                        service.customerData.country,
                        ArrayList(),
                        EywaManager.getEywaServiceType(service.type),
                        orderType,
                        service.serviceExternalId
                    ) as? OrdersResponse


                    callback.onOrderReceived(eywaResponse?.orders ?: emptyList())
                } catch (exception: Exception) {
                    callback.onOrderReceived(emptyList())
                }
            }
        }
    }

    override fun onTokenError(error: Error) {
        // A token failure is not logged; the caller just receives an empty list.
        callback.onOrderReceived(emptyList())
    }
}
