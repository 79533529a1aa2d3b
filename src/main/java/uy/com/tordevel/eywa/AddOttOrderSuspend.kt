/*
 * Builds an OTT order request from contact, product, service and user data and posts it with a
 * bearer token to the service for the current environment's base URL. The result is wrapped as an
 * EywaResponse, and failures are first passed to the reporter.
 */
package uy.com.tordevel.eywa

import kotlin.coroutines.cancellation.CancellationException
import retrofit2.await
import uy.com.tordevel.eywa.models.EywaError
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.eywa.models.OttCreateOrderRequestBody

internal suspend fun EywaClient.addOttOrderSuspend(
    contactEmail: String,
    contactName: String,
    contactPhone: String,
    productId: String,
    serviceId: String,
    internalId: String,
    username: String,
    authToken: String
): EywaResponse {
    // Only cancellation is thrown to the caller. Retrofit's await throws on non-2xx responses, and that
    // failure is reported and returned as an Error.
    return try {
        // The same "TUID" literal is given to userData here and as the second argument of
        // addOttOrder below.
        val ottCreateOrderRequestBody = OttCreateOrderRequestBody
            .Builder
            .contactData(contactEmail, contactName, contactPhone)
            .item(productId)
            .serviceData(serviceId)
            .userData("TUID", internalId, username)
            .build()

        // The service is looked up again on every call, using the environment's base URL.
        val eywaService = getEywaService(getBaseUrlByEnvironment())
        val response =
            eywaService.addOttOrder(getBearerToken(authToken), "TUID", ottCreateOrderRequestBody).await()

        EywaResponse.Success(response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        reporter.reportException(e)
        EywaResponse.Error(EywaError(e.message ?: "Unknown error"))
    }
}
