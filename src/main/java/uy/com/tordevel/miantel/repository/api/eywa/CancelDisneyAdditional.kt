/*
 * Cancels an additional Disney offer on a service through EywaManager's client and reports the
 * outcome as a Boolean on the main dispatcher. The auth token and user id come from
 * SessionHandler. The call returns false early when the token is null or empty or when the service
 * has no additionalOfferId. Otherwise the entitlement id is sent both as the subscription id and
 * inside the extra data, together with the customer's document fields.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oauth.authentication.SessionHandler
import uy.com.tordevel.eywa.models.ExtraData
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.vo.DocumentVO
import uy.com.tordevel.miantel.utils.getAuthTokenSync

suspend fun cancelDisneyAdditional(
    context: Context,
    callback: GenericCallback<Boolean>,
    service: Service,
    entitlementId: String
) {
    // takeUnless turns an empty token into null, so a missing token and an empty one both take the
    // early false result.
    val token =
        SessionHandler.getInstance(context).getAuthTokenSync().takeUnless { it.isNullOrEmpty() }

    if (token == null) {
        withContext(Dispatchers.Main) { callback.onSuccess(false) }
        return
    }

    val customerData = service.customerData ?: DocumentVO.empty()
    // A missing uuid is sent as an empty string rather than stopping the cancellation.
    val userId = SessionHandler.getInstance(context).uuid ?: ""
    val extraData = ExtraData(entitlementId, "REMOCION_ADICIONAL_DISNEY").toString()
    // This check runs after the token check, so a service without an additional offer is rejected
    // without any network call.
    val additionalOfferId = service.additionalOfferId
    if (additionalOfferId == null) {
        withContext(Dispatchers.Main) { callback.onSuccess(false) }
        return
    }
    val response = EywaManager.client.cancelDisneyAdditional(
        token = token,
        correlationId = "urn:tordevel:mdm:system:APPMA",
        stockId = "mdm:prdcat:id:21",
        subscriptionId = entitlementId,
        userId = userId,
        serviceId = service.serviceIdForDisney(),
        serviceType = EywaManager.getEywaServiceType(service.type),
        offerId = additionalOfferId,
        documentNumber = customerData.doc,
        documentCountry = customerData.country,
        documentType = customerData.docType,
        externalData = extraData,
    )
    // Every result is delivered on the main dispatcher; this one is true only for EywaResponse.Success.
    withContext(Dispatchers.Main) {
        callback.onSuccess(response is EywaResponse.Success)
    }
}
