/*
 * Requests a Disney entitlement once an auth token is available and reports the outcome through
 * one EntitlementResult callback. onTokenRetrieved runs on EywaManager.scope and builds the
 * request from the validation document, or from the service's customer data when there is none. It
 * then branches on the response: an error becomes a failed result, state
 * ENTITLEMENT_CON_ACTIVACION becomes a success, an ok response with an entitlement id starts
 * JourneyManager.doActivation, and ENTITLEMENT_SIN_ACTIVACION hands the callback to a subscription
 * status query. onTokenError reports to Firebase and delivers null.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import android.content.Context
import kotlinx.coroutines.launch
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.core.models.EntitlementResponse
import uy.com.tordevel.core.models.ErrorStatus
import uy.com.tordevel.core.reports.ApiErrorException
import uy.com.tordevel.core.reports.ReportKeyBuilder
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscriptionDTO
import uy.com.tordevel.miantel.repository.api.journey.EntitlementResult
import uy.com.tordevel.miantel.repository.api.journey.JourneyManager
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.repository.dto.DisneyOfferType
import uy.com.tordevel.miantel.repository.dto.ValidationDocument
import uy.com.tordevel.miantel.ui.vo.DocumentVO
import uy.com.tordevel.miantel.ui.vo.error.Error
import uy.com.tordevel.miantel.utils.FirebaseUtils

class DisneyEntitlementTokenListener(
    private val validationDocument: ValidationDocument?,
    private val service: Service,
    private val user: String,
    private val oid: String,
    private val disneyOfferType: DisneyOfferType,
    private val dto: DisneySubscriptionDTO,
    private val callback: EywaManager.EywaManagerCallback<EntitlementResult>,
    private val context: Context
) : ValidateTokenListener {
    /**
     * Each branch below ends either with a callback.onResult call or by passing the callback to
     * DisneyEntitlementCallback, and the early return@launch stops later branches from also
     * answering.
     */
    override fun onTokenRetrieved(authToken: String) {
        EywaManager.scope.launch {
            // Stays null unless a branch assigns it, so the fall-through paths at the end deliver
            // null to the callback.
            var entitlementResult: EntitlementResult? = null
            
            // Documento de validación si lo hay, si no los datos del cliente
            val vo: DocumentVO =
                validationDocument ?: service.getCustomerData()

            // startDate and endDate are null when dto has no disneyRecharge, and code is null when
            // no validation document was given.
            val response = EywaManager.client.doDisneyEntitlement(
                jwtToken = authToken,
                targetSystem = user,
                targetApp = oid,
                productId = EywaManager.buildDisneyProductId(service, disneyOfferType, dto),
                serviceId = service.serviceIdForDisney(),
                docType = vo.docType,
                docNumber = vo.doc,
                docCountry = vo.country,
                origin = EywaManager.buildOrigin(service, dto),
                startDate = dto.disneyRecharge?.startDate,
                endDate = dto.disneyRecharge?.endDate,
                code = validationDocument?.validationCode
            )
            when (response) {
                is EywaResponse.Error -> {
                    // The response's error code is mapped to an ErrorStatus, and the result
                    // carries no subscription.
                    val error = ErrorStatus.from(response.error.code)
                    entitlementResult = EntitlementResult(false, null, error)
                    callback.onResult(entitlementResult)
                    return@launch
                }
                is EywaResponse.Success -> {
                    response.data?.let { responseData ->
                        val data = responseData as EntitlementResponse
                        // This state is checked before data.ok, so it yields success whatever the
                        // ok flag says.
                        if (data.state == "ENTITLEMENT_CON_ACTIVACION")  {
                            entitlementResult = EntitlementResult(true)
                            callback.onResult(entitlementResult)
                            return@launch
                        } else {
                            // si da ok no hay duda de que ya tiene la activacion / reactivacion, se lanza el proceso de la misma
                            if (data.ok && !data.disneyEntitlementId.isNullOrEmpty()) {
                                val subscription = data.disneyEntitlementId.let { entitlementId ->
                                    JourneyManager.doActivation(
                                        token = authToken,
                                        user = user,
                                        oid = oid,
                                        entitlement = entitlementId ?: ""
                                    )
                                }
                                // The subscription returned by doActivation goes in as the second
                                // argument, with false as the first.
                                entitlementResult = EntitlementResult(false, subscription)
                                callback.onResult(entitlementResult)
                                return@launch
                            }

                            // For example, ok=false with state ENTITLEMENT_SIN_ACTIVACION goes to
                            // the status query, while ok=true with an empty entitlement id skips
                            // the activation and lands in the else branch, which delivers the
                            // still-null result.
                            if (!data.ok && data.state == "ENTITLEMENT_SIN_ACTIVACION") {
                                // Sin activación: se consulta el estado de la suscripción
                                JourneyManager.querySubscriptionStatus(
                                    context,
                                    service,
                                    DisneyEntitlementCallback(entitlementResult, callback)
                                )
                            } else {
                                callback.onResult(entitlementResult)
                            }
                        }
                    } ?: callback.onResult(entitlementResult)
                }
            }
        }
    }

    /**
     * A token failure never reaches the entitlement request, so it is only reported and answered
     * here.
     */
    override fun onTokenError(error: Error) {
        // Reportar a Firebase con más detalles
        val exception = ApiErrorException("7000")
        val additionalKeys = ReportKeyBuilder().apply {
            setDomain("DisneyActivation")
            setService(service.serviceExternalId)
            setResponseCode(error.code.toString())
            setResponseMessage(error.message)
        }.build()
        // acá se maneja el error y se informa el estado de la request
        FirebaseUtils.reportException(exception, additionalKeys)
        // Callers get null here rather than an EntitlementResult, so they must handle a null
        // result as a token failure.
        val entitlementResult = null
        callback.onResult(entitlementResult)
    }
}
