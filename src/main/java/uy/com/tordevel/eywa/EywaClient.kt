/*
 * Wraps a remote HTTP API for a mobile app: each public method gets the service for the configured
 * environment's base URL, builds a request body, adds a bearer token and an identity-provider
 * value, and turns the outcome into a result type. The methods use two call styles. Some service
 * methods return a call object that is run with execute() inside Dispatchers.IO; its outcome
 * becomes EywaResponse.Success or EywaResponse.Error, with error bodies parsed by
 * EywaError.parseFromBody. Other service methods are suspend functions whose value is used
 * directly, and a thrown exception becomes null, TransactionState.InProgress or a generic
 * EywaError. Failures are either logged under TAG or sent to the reporter, many with a
 * ReportKeyBuilder map keyed by a domain name. The only state shared across calls is the
 * constructor values and one Main-dispatcher scope, which only sendEvent uses.
 */
package uy.com.tordevel.eywa

import android.util.Base64
import android.util.Log
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException
import unnamed.PaymentTransactionType
import uy.com.tordevel.core.models.ErrorStatus
import uy.com.tordevel.core.models.JourneyReqBody
import uy.com.tordevel.core.models.UpgradeResult
import uy.com.tordevel.core.reports.ApiErrorException
import uy.com.tordevel.core.reports.ICrashReporter
import uy.com.tordevel.core.reports.ReportKeyBuilder
import uy.com.tordevel.eywa.models.BillPaymentRequest
import uy.com.tordevel.eywa.models.CatalogInfo
import uy.com.tordevel.eywa.models.ContactInfo
import uy.com.tordevel.eywa.models.ContactMechanism
import uy.com.tordevel.eywa.models.CustomerInfo
import uy.com.tordevel.eywa.models.Document
import uy.com.tordevel.eywa.models.EywaError
import uy.com.tordevel.eywa.models.EywaRequestBody
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.eywa.models.GetOrderV2RequestBody
import uy.com.tordevel.eywa.models.LoggedUserInfo
import uy.com.tordevel.eywa.models.OrderItem
import uy.com.tordevel.eywa.models.OrderV2RequestBody
import uy.com.tordevel.eywa.models.OrdersResponse
import uy.com.tordevel.eywa.models.OttChangeProductRequestBody
import uy.com.tordevel.eywa.models.PatchPlanChangeRequest
import uy.com.tordevel.eywa.models.PaymentMethod
import uy.com.tordevel.eywa.models.SearchOrdersBody
import uy.com.tordevel.eywa.models.ServiceConfigBody
import uy.com.tordevel.eywa.models.TransactionRequest
import uy.com.tordevel.eywa.models.TransactionResponse
import uy.com.tordevel.eywa.models.ValidationInfo

/**
 * app is sent by registerDevice. identityProvider goes into most calls, but queryPatchPlanChange,
 * the Disney and OTT methods, addOrder and getOrder send the fixed "TUID" instead. environment
 * only selects the base URL. reporter receives every exception report.
 */
class EywaClient(
    internal val app: String,
    internal val identityProvider: String,
    private val environment: ENVIRONMENT,
    internal val reporter: ICrashReporter
) {

    companion object {
        /**
         * Does no caching: each call runs the constructor and returns a separate client with its
         * own coroutine scope.
         */
        fun initialize(
            appIdentifier: String,
            identityProvider: String,
            environment: ENVIRONMENT,
            reporter: ICrashReporter
        ): EywaClient = EywaClient(appIdentifier, identityProvider, environment, reporter)
    }

    /**
     * Used only by sendEvent, so that work launched there runs on the main thread and outlives the
     * call that started it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Prefixes the raw token as-is, so "abc" becomes "Bearer abc"; a token that already carries
     * the prefix would get it twice.
     */
    internal fun getBearerToken(token: String) = "Bearer $token"

    // Metadata is sent as Base64-encoded JSON
    private fun encodeMetadata(metadata: Map<String, String>?): String? =
        metadata?.run {
            // A null map returns null from the safe call, so no metadata is sent. Otherwise the
            // map is serialized, encoded as UTF-8 and Base64-encoded with flag 0 (Base64.DEFAULT),
            // which wraps long output and ends it with a line break. For example, mapOf("a" to
            // "b") gives {"a":"b"}, which encodes to eyJhIjoiYiJ9 followed by a newline.
            return JSONObject(this).toString().toByteArray(Charsets.UTF_8).let { Base64.encodeToString(it, 0) }
        }

    internal fun getBaseUrlByEnvironment(): String {
        // The when is used as a value and covers every enum entry, so adding a new ENVIRONMENT
        // entry will not compile until a URL is given here for it.
        return when (environment) {
            ENVIRONMENT.PRODUCTION -> "https://api.example"
            ENVIRONMENT.TESTING -> "https://api-test.example"
        }
    }

    /**
     * Suspends on the service call directly, without switching to Dispatchers.IO or executing a
     * call object, and returns nothing. Success and failure look the same to the caller.
     */
    suspend fun registerDevice(
        authToken: String,
        deviceId: String,
        pushId: String? = null,
        metadata: Map<String, String>? = null
    ) {
        // Runs before the try block, so a failure while obtaining the service propagates to the
        // caller instead of being logged.
        val service = getEywaService(getBaseUrlByEnvironment())

        try {
            val token = getBearerToken(authToken)
            val encode = encodeMetadata(metadata)

            // Arguments are positional: token, identity provider, device id, client app, optional
            // push id, then the encoded metadata. A null pushId or null metadata is passed through
            // unchanged.
            service.registerDevice(token, identityProvider, deviceId, app, pushId, encode)
        } catch (e: Exception) {
            // Every exception from encoding or the request is logged at debug level and swallowed.
            Log.d(TAG, e.message + " - " + e.stackTrace)
        }
    }

    /**
     * Returns at once. The event is sent from a coroutine in the client's Main scope through
     * sendEventSuspend, which receives this client. The caller gets no result and cannot await the
     * send.
     */
    fun sendEvent(authToken: String, event: String, deviceId: String) {
        val service = getEywaService(getBaseUrlByEnvironment())

        scope.launch {
            service.sendEventSuspend(this@EywaClient, authToken, deviceId, event)
        }
    }

    suspend fun getConfigurations(authToken: String, mobileNumber: String): EywaResponse =
        withContext(Dispatchers.IO) {
            val service = getEywaService(getBaseUrlByEnvironment())

            val body = ServiceConfigBody(mobileNumber)
            // Only builds the call object; nothing goes over the network until execute() below. An
            // exception while building it happens outside the try and propagates.
            val getConfiguration =
                service.getDeviceConfiguration(
                    getBearerToken(authToken),
                    identityProvider,
                    body
                )

            return@withContext try {
                // execute() blocks the current thread, which is why the whole method runs inside
                // Dispatchers.IO.
                val res = getConfiguration.execute()
                if (res.isSuccessful) {
                    // A 2xx response is wrapped as is, so a response with no body gives
                    // Success(null).
                    EywaResponse.Success(res.body())
                } else {
                    // On a non-2xx status, the error body is read as a string and handed to the
                    // parser. A missing body passes null.
                    val error = EywaError.parseFromBody(res.errorBody()?.string())
                    EywaResponse.Error(error)
                }
            } catch (e: Exception) {
                // A network or parsing failure loses its details: the caller gets a default
                // EywaError with no link to the exception.
                EywaResponse.Error(EywaError())
            }
        }

    /**
     * Same flow as getConfigurations. It also sends a fixed system URN as an extra header value,
     * and the number goes into the same ServiceConfigBody type.
     */
    suspend fun sendSmsConfiguration(authToken: String, serviceNumber: String): EywaResponse =
        withContext(Dispatchers.IO) {
            val service = getEywaService(getBaseUrlByEnvironment())

            val body = ServiceConfigBody(serviceNumber)
            val config = service.sendSmsConfiguration(
                getBearerToken(authToken),
                identityProvider,
                "urn:tordevel:mdm:system:APPMA",
                body
            )

            return@withContext try {
                val res = config.execute()
                if (res.isSuccessful) {
                    EywaResponse.Success(res.body())
                } else {
                    val error = EywaError.parseFromBody(res.errorBody()?.string())
                    EywaResponse.Error(error)
                }
            } catch (e: Exception) {
                EywaResponse.Error(EywaError())
            }
        }

    suspend fun requestFinancing(
        authToken: String,
        docNumber: String,
        docType: String,
        docCountry: String,
        name: String,
        phone: String,
        email: String,
        comments: String,
        serviceType: String,
        serviceNumber: String
    ): EywaResponse =
        withContext(Dispatchers.IO) {
            val service = getEywaService(getBaseUrlByEnvironment())

            // The builder starts from the document number, and each call sets one field.
            // serviceType goes into productType and serviceNumber into serviceId. build() produces
            // the body sent below.
            val body = EywaRequestBody.documentNumber(docNumber)
                .documentType(docType)
                .documentCountry(docCountry)
                .name(name)
                .phone(phone)
                .contactMail(email)
                .comments(comments)
                .productType(serviceType)
                .serviceId(serviceNumber)
                .build()

            val financingOrder = service.createFinancingOrder(
                getBearerToken(authToken),
                identityProvider,
                "urn:tordevel:mdm:system:APPMA",
                body
            )

            return@withContext try {
                val res = financingOrder.execute()
                if (res.isSuccessful) {
                    EywaResponse.Success(res.body())
                } else {
                    val error = EywaError.parseFromBody(res.errorBody()?.string())
                    EywaResponse.Error(error)
                }
            } catch (e: Exception) {
                EywaResponse.Error(EywaError())
            }
        }

    /**
     * Unlike the EywaResponse methods, this returns the parsed result directly and returns null on
     * any failure. Since searchOrders is a suspend call, a non-2xx status arrives as an
     * HttpException and also ends in null.
     */
    suspend fun getOrders(
        authToken: String,
        commerce: String,
        docNumber: String,
        docType: String,
        docCountry: String,
        states: List<String>,
        productType: String,
        orderType: String,
        serviceId: String
    ): OrdersResponse? = withContext(Dispatchers.IO) {
        return@withContext try {
            val service = getEywaService(getBaseUrlByEnvironment())

            // The constructor is positional: country, type, number, states, product type, order
            // type, service id. The states list is copied into an array, and an empty list gives
            // an empty array.
            val body = SearchOrdersBody(
                docCountry,
                docType,
                docNumber,
                states.toTypedArray(),
                productType,
                orderType,
                serviceId
            )

            // commerce is sent as a separate argument next to the identity provider, not inside
            // the body.
            service.searchOrders(getBearerToken(authToken), identityProvider, commerce, body)
        } catch (e: Exception) {
            // Errors are only logged here, not sent to the reporter.
            Log.e(TAG, e.message + " - " + e.stackTrace)
            null
        }
    }


    /**
     * Returns the list from the service, or null after reporting any exception, including an
     * HttpException for a non-2xx status. An empty list and null therefore mean different things.
     */
    suspend fun getUserPaymentMethods(authToken: String, commerce: String): List<PaymentMethod>? =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val service = getEywaService(getBaseUrlByEnvironment())
                service.getUserPaymentMethods(getBearerToken(authToken), identityProvider, commerce)
            } catch (e: Exception) {
                reporter.reportException(e)
                null
            }
        }

    suspend fun getTransactionPaymentMethods(
        authToken: String,
        commerce: String,
        transactionType: PaymentTransactionType
    ): List<PaymentMethod>? =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val service = getEywaService(getBaseUrlByEnvironment())
                // The enum is turned into the value the service expects through getValue() before
                // sending.
                service.getTransactionPaymentMethods(
                    getBearerToken(authToken),
                    identityProvider,
                    commerce,
                    transactionType.getValue()
                )
            } catch (e: Exception) {
                reporter.reportException(e)
                null
            }
        }


    /**
     * Returns the transaction id that starts a purchase. It returns null only when an exception is
     * thrown; an empty id from the server is reported but still returned as an empty string.
     */
    suspend fun beginPurchase(
        token: String,
        correlationId: String,
        stockId: String,
        serviceId: String,
        paymentMethodAlias: String,
        paymentMethodName: String?,
        totalAmount: Double,
        offerURN: String,
        serviceType: String,
        dataAmount: Double? = null,
        unitOfDataAmount: String? = null
    ): String? = withContext(Dispatchers.IO) {
        return@withContext try {
            val service = getEywaService(getBaseUrlByEnvironment())
            // A null payment method name becomes "". dataAmount and unitOfDataAmount stay null
            // when not given, so quantity and unit are null for purchases that carry no data
            // amount.
            val body = TransactionRequest(
                paymentAlias = paymentMethodAlias,
                paymentName = paymentMethodName ?: "",
                catalog = stockId,
                amount = totalAmount,
                product = offerURN,
                serviceId = serviceId,
                serviceType = serviceType,
                quantity = dataAmount,
                unit = unitOfDataAmount
            )

            val response = service.beginPurchase(
                getBearerToken(token),
                identityProvider,
                correlationId,
                body
            )
            // An empty id counts as a failed start even though the call succeeded. The report
            // records the request body, the built URL and the whole response so the case can be
            // traced.
            if (response.transactionId.isEmpty()) {
                val report = ReportKeyBuilder().apply {
                    setDomain("Recharge")
                    setRequestBody(body.toString())
                    setUrl("${getBaseUrlByEnvironment()}//api-compra/v1/compra-iniciar")
                    setResponseBody(response.toString())
                }.build()
                reporter.reportException(ApiErrorException(), report)
            }

            // This path returns the id even when it is empty. Callers must test for "" as well as
            // null.
            response.transactionId

        } catch (e: Exception) {
            reporter.reportException(e)
            null
        }
    }

    /**
     * Has three outcomes. An API error gives an UpgradeResult with a null id and an ErrorStatus. A
     * success with a non-empty transaction id gives that id with a null status. A success with an
     * empty id, or any exception, gives null.
     */
    suspend fun beginPlanUpgrade(
        jwtToken: String,
        subscriptionName: String,
        subscriptionId: String,
        item: String,
        partNumber: String,
        catalogDate: String,
        fromBundle: String,
        toBundle: String,
        document: Document,
        contactInfo: ContactInfo,
        productType: String,
        items: List<String>,
        validationInfo: ValidationInfo
    ): UpgradeResult? = withContext(Dispatchers.IO) {

        try {
            val service = getEywaService(getBaseUrlByEnvironment())
            // Fields come from three sources: subscription and plan values, contact data from
            // ContactInfo, and document data from Document. items becomes the list of sub-items,
            // and validationInfo is attached as is.
            val body = EywaRequestBody.serviceId(subscriptionId)
                .bundle(item)
                .catalogAlternative(partNumber)
                .catalogDate(catalogDate)
                .fromPlan(fromBundle)
                .toPlan(toBundle)
                .subItems(items)
                .contactMail(contactInfo.email)
                .name(contactInfo.name)
                .phone(contactInfo.phone)
                .documentNumber(document.number)
                .documentCountry(document.country)
                .documentType(document.type)
                .productType(productType)
                .validationInfo(validationInfo)
                .build()

            val upgradePlanCall = service.upgradePlan(
                getBearerToken(jwtToken),
                identityProvider,
                subscriptionName,
                body
            )

            // The inner try turns execute failures into a default EywaError, so they reach the
            // error branch below instead of the outer catch.
            val res = try {
                val r = upgradePlanCall.execute()
                if (r.isSuccessful) {
                    EywaResponse.Success(r.body())
                } else {
                    val error = EywaError.parseFromBody(r.errorBody()?.string())
                    EywaResponse.Error(error)
                }
            } catch (e: Exception) {
                EywaResponse.Error(EywaError())
            }

            // Every error, parsed or default, is reported with the error message and the full
            // response before a status is returned.
            if (res is EywaResponse.Error) {
                val report = ReportKeyBuilder().apply {
                    setDomain("PlanChange")
                    setRequestBody(body.toString())
                    setResponseMessage(res.error.message)
                    setUrl("${getBaseUrlByEnvironment()}//api-ordenes/v1/cambio-plan")
                    setResponseBody(res.toString())
                }.build()
                reporter.reportException(ApiErrorException(), report)
                // Only the error code is turned into a status. The message is used only in the
                // report above.
                UpgradeResult(null, ErrorStatus.from(res.error.code))
            } else {
                // The success data is cast to TransactionResponse. A null body or another type
                // throws here, and the outer catch reports it and returns null.
                val response = (res as EywaResponse.Success).data as TransactionResponse
                // A success whose transaction id is empty is reported like an API error, but it
                // returns null instead of an UpgradeResult carrying a status.
                if (response.transactionId.isEmpty()) {
                    val report = ReportKeyBuilder().apply {
                        setDomain("PlanChange")
                        setRequestBody(body.toString())
                        setUrl("${getBaseUrlByEnvironment()}//api-ordenes/v1/cambio-plan")
                        setResponseBody(res.toString())
                    }.build()
                    reporter.reportException(ApiErrorException(), report)
                    null
                } else UpgradeResult(response.transactionId, null)
            }
        } catch (e: Exception) {
            // Catches failures from obtaining the service, building the body and the cast above,
            // and reports each before returning null.
            reporter.reportException(e)
            null
        }
    }

    /**
     * Returns the state built from the service status. When the check fails, it logs the failure
     * and returns InProgress with the same id, so a failed check never appears as a finished
     * transaction.
     */
    suspend fun purchaseTransactionCheck(token: String, transactionId: String): TransactionState =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val service = getEywaService(getBaseUrlByEnvironment())

                val status = service.purchaseTransactionCheck(
                    getBearerToken(token),
                    identityProvider,
                    transactionId
                )
                TransactionState.from(status)
            } catch (e: Exception) {
                Log.e(TAG, e.message + " - " + e.stackTrace)
                // For example, a timeout while checking transaction "T1" yields InProgress("T1"),
                // the same as a transaction the server still reports as pending.
                TransactionState.InProgress(transactionId)
            }
        }

    /**
     * Starts a bill payment and follows the same contract as beginPurchase: null on an exception,
     * and an empty id is reported but still returned as "". A null paymentName is sent as "".
     */
    suspend fun beginBillPayment(
        authToken: String,
        commerce: String,
        barCode: String,
        paymentAlias: String,
        paymentName: String?,
        accountNumber: String
    ): String? = withContext(Dispatchers.IO) {
        return@withContext try {
            val service = getEywaService(getBaseUrlByEnvironment())
            val body = BillPaymentRequest(
                barCode = barCode,
                paymentAlias = paymentAlias,
                paymentName = paymentName ?: "",
                accountNumber = accountNumber
            )

            val response = service.beginBillPayment(
                getBearerToken(authToken),
                identityProvider,
                commerce,
                body
            )
            // The report records the request, the built URL and the response, so an empty id can
            // be traced back to the payment request.
            if (response.transactionId.isEmpty()) {
                val report = ReportKeyBuilder().apply {
                    setDomain("PaymentTransaction")
                    setRequestBody(body.toString())
                    setUrl("${getBaseUrlByEnvironment()}//api-pagos/v1/pago-iniciar")
                    setResponseBody(response.toString())
                }.build()
                reporter.reportException(ApiErrorException(), report)
            }

            response.transactionId

        } catch (e: Exception) {
            reporter.reportException(e)
            null
        }
    }

    /**
     * Same mapping as purchaseTransactionCheck, but a failure is neither logged nor reported
     * before InProgress is returned.
     */
    suspend fun billPaymentTransactionCheck(
        token: String,
        transactionId: String
    ): TransactionState =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val service = getEywaService(getBaseUrlByEnvironment())

                val status = service.billPaymentTransactionCheck(
                    getBearerToken(token),
                    identityProvider,
                    transactionId
                )
                TransactionState.from(status)
            } catch (e: Exception) {
                TransactionState.InProgress(transactionId)
            }
        }

    /**
     * Same request and response flow as requestFinancing, with the same fixed URN header. The body
     * leaves out comments and product type.
     */
    suspend fun requestBlock(
        authToken: String,
        docNumber: String,
        docType: String,
        docCountry: String,
        name: String,
        phone: String,
        email: String,
        serviceNumber: String
    ): EywaResponse =
        withContext(Dispatchers.IO) {
            val service = getEywaService(getBaseUrlByEnvironment())

            val body = EywaRequestBody.documentNumber(docNumber)
                .documentType(docType)
                .documentCountry(docCountry)
                .name(name)
                .phone(phone)
                .contactMail(email)
                .serviceId(serviceNumber)
                .build()

            val block = service.blockMobile(
                getBearerToken(authToken),
                identityProvider,
                "urn:tordevel:mdm:system:APPMA",
                body
            )

            return@withContext try {
                val res = block.execute()
                if (res.isSuccessful) {
                    EywaResponse.Success(res.body())
                } else {
                    val error = EywaError.parseFromBody(res.errorBody()?.string())
                    EywaResponse.Error(error)
                }
            } catch (e: Exception) {
                EywaResponse.Error(EywaError())
            }
        }

    /**
     * The service result is mapped through TransactionState.fromDisney instead of
     * TransactionState.from. Any failure yields InProgress keyed by the external id.
     */
    suspend fun queryDisneyAdditional(accessToken: String, externalId: String): TransactionState =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val service = getEywaService(getBaseUrlByEnvironment())

                val res = service.queryDisneyAdditional(
                    getBearerToken(accessToken),
                    identityProvider,
                    externalId
                )
                TransactionState.fromDisney(res)
            } catch (e: Exception) {
                TransactionState.InProgress(externalId)
            }
        }

    /**
     * Has two levels of failure handling. Errors while obtaining the service or building the call
     * are reported, while execute failures and non-2xx statuses return an error without a report.
     */
    suspend fun queryStatusPlanChange(token: String, transactionId: String): EywaResponse =
        withContext(Dispatchers.IO) {
            try {
                val service = getEywaService(getBaseUrlByEnvironment())
                val request = service.queryStatusPlanChange(
                    getBearerToken(token),
                    identityProvider,
                    transactionId
                )

                // The inner branches use return@withContext. The outer catch therefore only sees
                // exceptions thrown before this try.
                try {
                    val res = request.execute()
                    if (res.isSuccessful) {
                        EywaResponse.Success(res.body())
                    } else {
                        val error = EywaError.parseFromBody(res.errorBody()?.string())
                        return@withContext EywaResponse.Error(error)
                    }
                } catch (e: Exception) {
                    return@withContext EywaResponse.Error(EywaError())
                }
            } catch (e: Exception) {
                reporter.reportException(e)
                EywaResponse.Error(EywaError())
            }
        }

    /**
     * Unlike the other EywaResponse methods, there is no try block here, so an exception from the
     * request propagates to the caller.
     */
    suspend fun queryPatchPlanChange(
        authToken: String,
        commerce: String,
        transactionId: String,
        planItems: List<String>
    ): EywaResponse =
        withContext(Dispatchers.IO) {
            val service = getEywaService(getBaseUrlByEnvironment())
            val body = PatchPlanChangeRequest(
                planSubItem = planItems,
                transactionId = transactionId
            )
            // queryPatchPlanChange returns a full Response, so a non-2xx status does not throw and
            // is checked below.
            val res = service.queryPatchPlanChange(
                getBearerToken(authToken),
                "TUID",
                commerce,
                body
            )

            // The response body is ignored, and success is reported as Success(true).
            if (res.isSuccessful) {
                EywaResponse.Success(true)
            } else {
                // The error uses the HTTP reason phrase and status code instead of parsing the
                // body. A 404 with message "Not Found" gives EywaError("Not Found", "404").
                EywaResponse.Error(EywaError(res.message(), res.code().toString()))
            }
        }

    /**
     * Builds a purchase body that mixes caller values with fixed provider and identity-provider
     * strings, and sends it with contextualIdentifier as the third argument. Errors while building
     * are reported. Call failures return a default EywaError without a report.
     */
    suspend fun purchaseDisneyAdditional(
        accessToken: String,
        offeringId: String,
        userId: String,
        tuid: String,
        userEmail: String,
        userPhone: String,
        document: String,
        country: String,
        docType: String,
        subscriptionId: String,
        origin: String,
        serviceType: String,
        productId: String,
        contextualIdentifier: String,
        metadata: ValidationInfo?
    ): EywaResponse =
        withContext(Dispatchers.IO) {
            try {
                val service = getEywaService(getBaseUrlByEnvironment())
                // The userId value fills both the name and the user fields of the body.
                val body = EywaRequestBody.catalogAlternative(offeringId)
                    .email(userEmail)
                    .name(userId)
                    .phone(userPhone)
                    .provider("TORDEVEL_UY")
                    .identityProvider("TUID")
                    .documentNumberAlternative(document)
                    .serviceNumber(subscriptionId)
                    .origin(origin)
                    .documentCountry(country)
                    .product(serviceType)
                    .externalProduct(productId)
                    .documentType(docType)
                    .user(userId)
                    .oid(tuid)
                    .validationInfo(metadata)
                    .build()
                // The call is sent with the fixed "TUID" value, not the client's identityProvider,
                // and with contextualIdentifier in the slot other methods use for commerce or app.
                val disneyLinkAdditional = service.purchaseDisneyAdditional(
                    getBearerToken(accessToken),
                    "TUID",
                    contextualIdentifier,
                    body
                )
                // Returning from this inner try exits withContext, so only the builder and service
                // lookup above can reach the outer catch.
                return@withContext try {
                    val res = disneyLinkAdditional.execute()
                    if (res.isSuccessful) {
                        EywaResponse.Success(res.body())
                    } else {
                        val error = EywaError.parseFromBody(res.errorBody()?.string())
                        EywaResponse.Error(error)
                    }
                } catch (e: Exception) {
                    EywaResponse.Error(EywaError())
                }
            } catch (e: Exception) {
                reporter.reportException(e)
                EywaResponse.Error(EywaError())
            }
        }

    /**
     * Uses the same body as purchaseDisneyAdditional and adds the current external product and an
     * event type. It has the same two-level error handling: build failures are reported, call
     * failures are not.
     */
    suspend fun changeDisneyProduct(
        accessToken: String,
        offeringId: String,
        user: String,
        tuid: String,
        userEmail: String,
        userPhone: String,
        document: String,
        country: String,
        docType: String,
        subscriptionId: String,
        origin: String,
        serviceType: String,
        productId: String,
        contextualIdentifier: String,
        relatedDisneyInternetId: String,
        eventType: String,
        metadata: ValidationInfo?
    ): EywaResponse =
        withContext(Dispatchers.IO) {
            try {
                val service = getEywaService(getBaseUrlByEnvironment())
                // The subscriptionId parameter goes into the serviceNumber field, the slot
                // purchaseDisneyAdditional fills with serviceNumber.
                val body = EywaRequestBody.catalogAlternative(offeringId)
                    .email(userEmail)
                    .name(user)
                    .phone(userPhone)
                    .provider("TORDEVEL_UY")
                    .identityProvider("TUID")
                    .documentNumberAlternative(document)
                    .serviceNumber(subscriptionId)
                    .origin(origin)
                    .documentCountry(country)
                    .product(serviceType)
                    .externalProduct(productId)
                    .documentType(docType)
                    .user(user)
                    .oid(tuid)
                    .externalCurrentProduct(relatedDisneyInternetId)
                    .eventType(eventType)
                    .validationInfo(metadata)
                    .build()
                // Sent to changeDisneyProduct with the same fixed "TUID" and contextual identifier
                // placement as the purchase call.
                val disneyLinkAdditional = service.changeDisneyProduct(
                    getBearerToken(accessToken),
                    "TUID",
                    contextualIdentifier,
                    body
                )
                return@withContext try {
                    val res = disneyLinkAdditional.execute()
                    if (res.isSuccessful) {
                        EywaResponse.Success(res.body())
                    } else {
                        val error = EywaError.parseFromBody(res.errorBody()?.string())
                        EywaResponse.Error(error)
                    }
                } catch (e: Exception) {
                    EywaResponse.Error(EywaError())
                }
            } catch (e: Exception) {
                reporter.reportException(e)
                EywaResponse.Error(EywaError())
            }
        }

    /**
     * Here the service is a suspend call whose value is used directly. Any result wraps as
     * Success, while every exception, including an HttpException for a non-2xx status, is reported
     * and becomes a default error.
     */
    suspend fun cancelDisneyAdditional(
        token: String,
        correlationId: String,
        stockId: String,
        subscriptionId: String,
        userId: String,
        serviceId: String,
        serviceType: String,
        offerId: String,
        documentNumber: String,
        documentCountry: String,
        documentType: String,
        externalData: String
    ): EywaResponse =
        withContext(Dispatchers.IO) {
            try {
                val service = getEywaService(getBaseUrlByEnvironment())
                // Mapping: stockId goes to catalog, subscriptionId to entitlementId, externalData
                // to extra, userId to name, offerId to productOfferingId and serviceType to
                // productType. correlationId is sent outside the body.
                val body = EywaRequestBody.catalog(stockId)
                    .entitlementId(subscriptionId)
                    .extra(externalData)
                    .name(userId)
                    .documentNumber(documentNumber)
                    .documentCountry(documentCountry)
                    .productOfferingId(offerId)
                    .serviceId(serviceId)
                    .documentType(documentType)
                    .productType(serviceType)
                    .build()
                val result = service.cancelDisneyProduct(
                    getBearerToken(token),
                    "TUID",
                    correlationId,
                    body
                )
                EywaResponse.Success(result)
            } catch (e: Exception) {
                reporter.reportException(e)
                EywaResponse.Error(EywaError())
            }
        }

    /**
     * Builds a JourneyReqBody instead of EywaRequestBody. targetSystem goes into user, targetApp
     * into oid and code into validationData. Null startDate, endDate and code are passed to the
     * builder unchanged.
     */
    suspend fun doDisneyEntitlement(
        jwtToken: String,
        targetSystem: String,
        targetApp: String,
        productId: String,
        serviceId: String,
        docType: String,
        docNumber: String,
        docCountry: String,
        origin: String,
        startDate: Date?,
        endDate: Date?,
        code: String?
    ): EywaResponse {
        // The body is built before the try, so an exception from the builder propagates to the
        // caller.
        val body = JourneyReqBody.Builder()
            .identityProvider("TUID")
            .user(targetSystem)
            .oid(targetApp)
            .validationData(code)
            .provider("TORDEVEL_UY")
            .origin(origin)
            .product(productId)
            .service(serviceId)
            .docType(docType)
            .docNumber(docNumber)
            .docCountry(docCountry)
            .begins(startDate)
            .ends(endDate)
            .build()

        try {
            // Only the token and body are sent. The identity provider travels inside the body as
            // "TUID", not as a separate argument.
            return withContext(Dispatchers.IO) {
                val service = getEywaService(getBaseUrlByEnvironment())
                val request = service.beginDisneyEntitlement(
                    token = getBearerToken(jwtToken),
                    requestBody = body
                )

                val res = try {
                    val r = request.execute()
                    if (r.isSuccessful) {
                        EywaResponse.Success(r.body())
                    } else {
                        val error = EywaError.parseFromBody(r.errorBody()?.string())
                        EywaResponse.Error(error)
                    }
                } catch (e: Exception) {
                    EywaResponse.Error(EywaError())
                }


                // Each error result, parsed or default, is reported under the same domain with the
                // service id before it is returned unchanged.
                if (res is EywaResponse.Error) {
                    val report = ReportKeyBuilder().apply {
                        setDomain("DisneyActivation")
                        setService(serviceId)
                        setRequestBody(body.toString())
                        setResponseMessage(res.error.message)
                        setResponseBody(res.toString())
                    }.build()
                    reporter.reportException(ApiErrorException("Error al invocar API"), report)
                }

                res
            }
        } catch (e: Exception) {
            // Exceptions thrown inside withContext end here. The exception's message, or the fixed
            // Spanish text when it has none, becomes the reported exception's message.
            val exception = ApiErrorException(e.message ?: "Error al invocar API")
            var report: Map<String, String>? = null
            // For an HttpException, the report includes the request URL, status code, reason
            // phrase and error body taken from the failed response. Any other exception is
            // reported with its message only.
            if (e is HttpException) {
                report = ReportKeyBuilder().apply {
                    setDomain("DisneyActivation")
                    setService(serviceId)

                    // Each step is null-safe, so a missing response gives the text "null" in the
                    // report instead of throwing.
                    val url = e.response()?.raw()?.request()?.url()
                    setUrl("$url")

                    setRequestBody(body.toString())
                    setResponseCode("${e.response()?.code()}")
                    setResponseMessage(e.response()?.message())
                    setResponseBody("${e.response()?.errorBody()}")

                }.build()
            } else {
                report = ReportKeyBuilder().apply {
                    setDomain("DisneyActivation")
                    setService(serviceId)
                    setRequestBody(body.toString())
                    setResponseMessage(e.message)
                }.build()
            }
            // The report is sent once for either kind of exception, and the caller always gets a
            // default error, whatever the cause.
            reporter.reportException(exception, report)
            return EywaResponse.Error(EywaError())
        }
    }

    /**
     * The app parameter shadows the client's app property, so the value passed by the caller is
     * the one sent. The client's own app is not used.
     */
    suspend fun requestAbyaPin(
        token: String,
        orderedproduct: String,
        app: String,
        type: String,
        prdname: String,
        prdcatid: String,
        onBehalf: String,
        document: Document,
        contact: ContactInfo
    ): EywaResponse {
        return try {
            withContext(Dispatchers.IO) {
                val service = getEywaService(getBaseUrlByEnvironment())
                // Mapping: orderedproduct goes to serviceId, type to productType, prdcatid to
                // catalog, onBehalf to extra and prdname to productOfferingId. Contact and
                // document fields are copied from their objects.
                val body = EywaRequestBody.serviceId(orderedproduct)
                    .contactMail(contact.email)
                    .documentType(document.type)
                    .productType(type)
                    .documentNumber(document.number)
                    .name(contact.name)
                    .phone(contact.phone)
                    .documentCountry(document.country)
                    .catalog(prdcatid)
                    .extra(onBehalf)
                    .productOfferingId(prdname)
                    .build()

                val requestApiPin = service.requestAbyaPin(
                    getBearerToken(token),
                    identityProvider,
                    app,
                    body
                )
                return@withContext try {
                    val res = requestApiPin.execute()
                    if (res.isSuccessful) {
                        EywaResponse.Success(res.body())
                    } else {
                        val error = EywaError.parseFromBody(res.errorBody()?.string())
                        EywaResponse.Error(error)
                    }
                } catch (e: Exception) {
                    EywaResponse.Error(EywaError())
                }
            }
        } catch (e: Exception) {
            // Failures outside the inner try, such as service lookup or body building, return a
            // default error without any report or log.
            EywaResponse.Error(EywaError())
        }
    }

    /**
     * Uses the same parameters, body mapping and failure handling as requestAbyaPin, but sends the
     * body to removeAbyaOrder. Here too, the app parameter shadows the client's property.
     */
    suspend fun removeAbyaOrder(
        token: String,
        orderedproduct: String,
        app: String,
        type: String,
        prdname: String,
        prdcatid: String,
        onBehalf: String,
        document: Document,
        contact: ContactInfo
    ): EywaResponse {
        return try {
            withContext(Dispatchers.IO) {
                val service = getEywaService(getBaseUrlByEnvironment())
                val body = EywaRequestBody.serviceId(orderedproduct)
                    .contactMail(contact.email)
                    .documentType(document.type)
                    .productType(type)
                    .documentNumber(document.number)
                    .name(contact.name)
                    .phone(contact.phone)
                    .documentCountry(document.country)
                    .catalog(prdcatid)
                    .extra(onBehalf)
                    .productOfferingId(prdname)
                    .build()

                val cancelApi = service.removeAbyaOrder(
                    getBearerToken(token),
                    identityProvider,
                    app,
                    body
                )
                return@withContext try {
                    val res = cancelApi.execute()
                    if (res.isSuccessful) {
                        EywaResponse.Success(res.body())
                    } else {
                        val error = EywaError.parseFromBody(res.errorBody()?.string())
                        EywaResponse.Error(error)
                    }
                } catch (e: Exception) {
                    EywaResponse.Error(EywaError())
                }
            }
        } catch (e: Exception) {
            EywaResponse.Error(EywaError())
        }
    }

    /**
     * Builds a version 2 order body with exactly one order item. Execute failures and non-2xx
     * statuses become errors without a report. Only failures before the call is sent are reported.
     */
    suspend fun addOrder(
        authToken: String,
        catalogInfo: CatalogInfo,
        contactMechanism: ContactMechanism,
        customerInfo: CustomerInfo,
        loggedUserInfo: LoggedUserInfo,
        serviceId: String,
        productType: String,
        offerUrn: String? = null,
        orderType: String? = null,
        commerce: String,
        validationInfo: ValidationInfo? = null,
        jwtToken: String? = null
    ): EywaResponse = withContext(Dispatchers.IO) {
        try {
            val service = getEywaService(getBaseUrlByEnvironment())
            // offerUrn, orderType, validationInfo and jwtToken may be null and are passed to the
            // builder as given. jwtToken travels in the body, apart from authToken, which is used
            // for the header.
            val body = OrderV2RequestBody.catalogInfo(catalogInfo)
                .contactMechanism(contactMechanism)
                .customerInfo(customerInfo)
                .loggedUserInfo(loggedUserInfo)
                .orderItems(
                    OrderItem(
                        productOffering = offerUrn,
                        productType = productType,
                        serviceId = serviceId
                    )
                )
                .orderType(orderType)
                .validationInfo(validationInfo)
                .jwtToken(jwtToken)
                .build()

            // Sent with the fixed "TUID" value and the commerce identifier alongside the bearer
            // token.
            val result = service.addOrder(
                getBearerToken(authToken),
                "TUID",
                commerce,
                body
            )
            return@withContext try {
                val response = result.execute()
                if (response.isSuccessful) {
                    return@withContext EywaResponse.Success(response.body())
                } else {
                    val error = EywaError.parseFromBody(response.errorBody()?.string())
                    return@withContext EywaResponse.Error(error)
                }
            } catch (e: Exception) {
                EywaResponse.Error(EywaError())
            }
        } catch (e: Exception) {
            reporter.reportException(e)
            EywaResponse.Error(EywaError())
        }
    }

    /**
     * Only switches to Dispatchers.IO and delegates. authToken is passed last, after username, so
     * this positional order must stay matched to addOttOrderSuspend's parameters.
     */
    suspend fun addOttOrder(
        authToken: String,
        contactEmail: String,
        contactName: String,
        contactPhone: String,
        productId: String,
        serviceId: String,
        internalId: String,
        username: String
    ): EywaResponse = withContext(Dispatchers.IO) {
        addOttOrderSuspend(
            contactEmail,
            contactName,
            contactPhone,
            productId,
            serviceId,
            internalId,
            username,
            authToken
        )
    }

    /**
     * Fetches an order by transaction id with the same two-level handling as addOrder: request
     * failures return a default error, and failures before the call are reported.
     */
    suspend fun getOrder(
        authToken: String,
        commerce: String,
        transactionId: String
    ): EywaResponse = withContext(Dispatchers.IO) {
        return@withContext try {
            val service = getEywaService(getBaseUrlByEnvironment())
            // The id is the only field of the body. The service call sends it alongside the fixed
            // "TUID" value and commerce.
            val body = GetOrderV2RequestBody.transactionId(transactionId).build()
            val order = service.getOrder(
                getBearerToken(authToken),
                "TUID",
                commerce,
                body
            )
            return@withContext try {
                val response = order.execute()
                if (response.isSuccessful) {
                    EywaResponse.Success(response.body())
                } else {
                    val error = EywaError.parseFromBody(response.errorBody()?.string())
                    EywaResponse.Error(error)
                }
            } catch (e: Exception) {
                EywaResponse.Error(EywaError())
            }
        } catch (e: Exception) {
            reporter.reportException(e)
            EywaResponse.Error(EywaError())
        }
    }

    /**
     * Swaps the product of an existing subscription. newProductValue is the target product and
     * currentSubscriptionValue identifies the subscription being changed.
     */
    suspend fun changeOttProduct(
        accessToken: String,
        newProductValue: String,
        currentSubscriptionValue: String
    ): EywaResponse = withContext(Dispatchers.IO) {
        return@withContext try {
            val service = getEywaService(getBaseUrlByEnvironment())
            val body = OttChangeProductRequestBody.newProduct(newProductValue)
                .subscriptionId(currentSubscriptionValue)
                .build()

            // Named arguments pin the fixed "TUID" and the body to their parameters, regardless of
            // where they sit in the service signature.
            val changeResult = service.changeOttSubscriptionProduct(
                getBearerToken(accessToken),
                identityProvider = "TUID",
                body = body
            )

            return@withContext try {
                val response = changeResult.execute()
                if (response.isSuccessful) {
                    EywaResponse.Success(response.body())
                } else {
                    val error = EywaError.parseFromBody(response.errorBody()?.string())
                    EywaResponse.Error(error)
                }
            } catch (e: Exception) {
                EywaResponse.Error(EywaError())
            }
        } catch (e: Exception) {
            reporter.reportException(e)
            EywaResponse.Error(EywaError())
        }
    }

    /**
     * The fully qualified class name, uy.com.tordevel.eywa.EywaClient, used as the log tag by
     * registerDevice, getOrders and purchaseTransactionCheck.
     */
    internal val TAG = EywaClient::class.java.name

}
