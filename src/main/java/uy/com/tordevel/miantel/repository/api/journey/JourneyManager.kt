/*
 * Calls the journey API to query a service's subscriptions and to activate an entitlement. API
 * failures are reported through FirebaseUtils, with a ReportKeyBuilder record, instead of being
 * thrown. querySubscriptionStatus is the callback entry point: it resolves a service id, gets an
 * auth token from SessionHandler, then runs querySubscriptions in the main-thread scope, and that
 * function switches to IO for the network call. An empty list stands for both an error and having
 * no subscriptions. doActivation returns the redirect URL, or an empty string when none comes back
 * or the call throws.
 */
package uy.com.tordevel.miantel.repository.api.journey

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oauth.authentication.SessionHandler
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.core.models.JourneyReqBody
import uy.com.tordevel.core.reports.ApiErrorException
import uy.com.tordevel.core.reports.ReportKeyBuilder
import uy.com.tordevel.miantel.repository.api.model.Constants
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.vo.error.Error
import uy.com.tordevel.miantel.utils.FirebaseUtils

object JourneyManager {

    private val scopeIO = CoroutineScope(Dispatchers.IO)

    /**
     * Coroutines launched here resume on Dispatchers.Main, so querySubscriptionStatus delivers its
     * callback on the main thread.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    internal val journeyApi = getJourneyService("https://journey-api.example")

    /**
     * API errors never reach the caller. A null subscriptions field or any Exception is reported
     * and turned into an empty list.
     */
    internal suspend fun querySubscriptions(authToken: String, user: String, serviceId: String, docType: String, docNumber: String, docCountry: String): List<DisneySubscription> {
        val body = JourneyReqBody.Builder().service(serviceId).docType(docType).docNumber(docNumber).docCountry(docCountry).build()
        // Built before the call so that both failure branches report the same URL, service and
        // request body.
        val reportBuilder = ReportKeyBuilder()
        reportBuilder.setUrl("/api-journey/v1/subscriptions/query")
        .setDomain("DisneyActivation")
        .setService(serviceId)
        .setRequestBody(body.toString())

        return withContext(Dispatchers.IO) {
            try {
                journeyApi.querySubscriptions(token = Constants.COMMON_HEADERS.VALUES.getBearerToken(authToken), requestBody = body).run {
                    subscriptions?.let {
                        // This non-local return leaves withContext with a present list, even an
                        // empty one, and sends no report.
                        return@withContext it
                    } ?: run {
                        // Only this branch attaches the response body, because the catch branch
                        // below has no response to attach.
                        reportBuilder.setResponseBody(this.toString())
                        FirebaseUtils.reportException(
                                ApiErrorException("Error al invocar API"),
                                reportBuilder.build()
                        )
                        return@withContext emptyList()
                    }
                }
            } catch (exception: Exception) {
                FirebaseUtils.reportException(
                        ApiErrorException(
                                "Error al invocar API"
                        ),
                        reportBuilder.build()
                )
                return@withContext emptyList()
            }
        }
    }

    /**
     * A report is sent when ok is false or the URL is null or empty. The return value depends only
     * on redirectUrl: null becomes an empty string, and any other value is returned as it is.
     */
    suspend fun doActivation(token: String, user: String, oid: String, entitlement: String): String {
        val body: JourneyReqBody = JourneyReqBody.Builder().identityProvider("TUID").user(user).oid(oid).provider("TORDEVEL_UY").entitlement(entitlement).build()
        return try {
            withContext(Dispatchers.IO) {
                val response = journeyApi.activateEntitlement(token = Constants.COMMON_HEADERS.VALUES.getBearerToken(token), requestBody = body)
                if (!response.ok || response.redirectUrl.isNullOrEmpty()) {
                    // A missing response message gives an exception with an empty message.
                    val exception =
                            ApiErrorException(
                                    response.message ?: ""
                            )
                    val reportBuilder =
                            ReportKeyBuilder()
                    reportBuilder.setDomain("DisneyActivation")
                            .setEntitlement(entitlement)
                            .setRequestBody(body.toString())
                            .setResponseMessage(response.message)
                            .setResponseBody(response.toString())
                    FirebaseUtils.reportException(
                            exception,
                            reportBuilder.build()
                    )
                }
                return@withContext response.redirectUrl ?: ""
            }
        } catch (e: Exception) {
            val exception =
                    ApiErrorException(e.message ?: "Error al invocar API")
            val reportBuilder =
                    ReportKeyBuilder()
            reportBuilder.setDomain("DisneyActivation")
                    .setEntitlement(entitlement)
                    .setRequestBody(body.toString())
                    .setResponseMessage(e.message)
            FirebaseUtils.reportException(
                    exception,
                    reportBuilder.build()
            )
            ""
        }
    }

    /**
     * Answers only through callback.onSuccess. An empty list stands for a missing service id, a
     * token error or a failed query.
     */
    fun querySubscriptionStatus(context: Context, service: Service, callback: GenericCallback<List<DisneySubscription>>) {
        val serviceId = service.serviceIdForDisney()
        // A null service id skips the token request entirely and answers with an empty list at
        // once.
        serviceId?.let {
            SessionHandler.getInstance(context).getAuthToken(object : ValidateTokenListener {
                override fun onTokenRetrieved(authToken: String) {
                    scope.launch {
                        // A missing uuid is passed on as an empty string.
                        val user = SessionHandler.getInstance(context).uuid ?: ""
                        val response = querySubscriptions(authToken, user, serviceId, service.customerData.docType, service.customerData.doc, service.customerData.country)
                        callback.onSuccess(response)
                    }
                }

                override fun onTokenError(error: Error) {
                    // Token errors are not sent to FirebaseUtils, so the caller just sees no
                    // subscriptions.
                    callback.onSuccess(emptyList())
                }
            })
        } ?: run {
            callback.onSuccess(emptyList())
        }
    }
}
