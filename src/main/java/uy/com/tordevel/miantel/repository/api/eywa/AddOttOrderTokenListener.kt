/*
 * Submits an OTT order once the OAuth token has been validated, and hands the outcome back to a
 * suspended caller through the continuation. When a token arrives, the service, the session and
 * the cached catalog date are combined into the request models. The order is then sent by the Eywa
 * client on the EywaManager scope. Every path resumes the continuation exactly once: with the
 * client's response, or with an EywaResponse.Error when the service lacks an OTT id or customer
 * data, or when token validation fails.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import oauth.authentication.SessionHandler
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.core.utils.DateUtils
import uy.com.tordevel.eywa.models.CatalogInfo
import uy.com.tordevel.eywa.models.ContactMechanism
import uy.com.tordevel.eywa.models.CustomerInfo
import uy.com.tordevel.eywa.models.EywaError
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.eywa.models.LoggedUserInfo
import uy.com.tordevel.eywa.models.ValidationInfo
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.vo.error.Error
import uy.com.tordevel.rechage.CacheHandler

internal class AddOttOrderTokenListener(
    private val service: Service,
    private val sessionHandler: SessionHandler,
    private val cont: Continuation<EywaResponse>,
    private val offerUrn: String?,
    private val orderType: OttOrderType?,
    private val validationInfo: ValidationInfo?,
    private val jwtToken: String?
) : ValidateTokenListener {

    override fun onTokenRetrieved(authToken: String) {
        val serviceId = service.serviceIdForOtt()
        val customerData = service.customerData
        if (serviceId == null || customerData == null) {
            cont.resume(EywaResponse.Error(EywaError()))
        } else {
            val catalogDateCache = CacheHandler.getCompleteCatalogDateCache()
            // The cached catalog date is turned into text and then parsed with the yyyy-MM-dd
            // HH:mm:ss pattern before it goes into CatalogInfo.
            val parsedDate = DateUtils.parse_yyyy_MM_dd_HH_mm_ss(catalogDateCache.toString())
            val catalogInfo = CatalogInfo(parsedDate, "mdm:prdcat:id:21")
            val contactMechanism = ContactMechanism(sessionHandler.email, sessionHandler.phoneNumber)
            val customerInfo = CustomerInfo(customerData.country, customerData.docType, customerData.doc)
            val loggedUserInfo = LoggedUserInfo(sessionHandler.sub, sessionHandler.uuid, sessionHandler.username)
            val deviceSalesChannel = "urn:tordevel:mdm:system:APPMA"
            // launch returns at once, so this callback ends before the order is placed; the
            // waiting caller only resumes when the response arrives.
            EywaManager.scope.launch {
                val response = EywaManager.client.addOrder(
                    authToken,
                    catalogInfo,
                    contactMechanism,
                    customerInfo,
                    loggedUserInfo,
                    service.serviceIdForOtt(),
                    EywaManager.getType(service),
                    offerUrn,
                    orderType?.value,
                    deviceSalesChannel,
                    validationInfo,
                    jwtToken
                )
                cont.resume(response)
            }
        }
    }

    /**
     * A token failure never reaches the client; its message is wrapped in an EywaError.
     */
    override fun onTokenError(error: Error) {
        cont.resume(EywaResponse.Error(EywaError(error.message)))
    }
}
