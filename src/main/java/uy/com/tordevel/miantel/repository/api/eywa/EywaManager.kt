/*
 * Gives the app's screens a single entry point to the Eywa service client for device registration,
 * events, orders, configurations, payments, plan upgrades and Disney subscriptions. Most
 * callback-style methods ask SessionHandler for an auth token and hand the request data to a
 * listener object that performs the call once the token arrives. Methods that already receive a
 * token, or that use Dispatchers.IO, launch a coroutine on the shared scope and delegate to
 * same-named functions outside this object in this package. The suspend methods either fetch the
 * token synchronously, or wrap the token listener in suspendCoroutine so the caller resumes with
 * the listener's result. Helper methods turn Service flags and Disney subscription data into the
 * type strings, product ids and origin labels the requests carry.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import android.content.Context
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import oauth.authentication.SessionHandler
import unnamed.PaymentTransactionType
import uy.com.tordevel.core.models.ErrorStatus
import uy.com.tordevel.core.models.UpgradeResult
import uy.com.tordevel.eywa.EywaClient
import uy.com.tordevel.eywa.SubscriptionStatus
import uy.com.tordevel.eywa.TransactionState
import uy.com.tordevel.eywa.models.ContactInfo
import uy.com.tordevel.eywa.models.Document
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.eywa.models.OttOrderResponse
import uy.com.tordevel.eywa.models.PaymentMethod
import uy.com.tordevel.eywa.models.SMSConfigurationResponse
import uy.com.tordevel.eywa.models.TransactionResponse
import uy.com.tordevel.eywa.models.ValidationInfo
import uy.com.tordevel.miantel.BuildConfig
import uy.com.tordevel.miantel.repository.api.journey.EntitlementResult
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.callback.CallbackOrders
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.repository.callback.OrderRequestCallback
import uy.com.tordevel.miantel.repository.callback.ServiceConfigurationCallback
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.repository.dto.DisneyOfferType
import uy.com.tordevel.miantel.repository.dto.DisneyPlanChangeInProcessType
import uy.com.tordevel.miantel.repository.dto.ValidationDocument
import uy.com.tordevel.miantel.ui.activities.plans.PlanUpgradeActivity
import uy.com.tordevel.miantel.ui.vo.BlockMobileVO
import uy.com.tordevel.miantel.ui.vo.DocumentVO
import uy.com.tordevel.miantel.ui.vo.FinancingVO
import uy.com.tordevel.miantel.utils.FirebaseUtils
import uy.com.tordevel.miantel.utils.RTManager
import uy.com.tordevel.miantel.utils.SharedPreferencesController
import uy.com.tordevel.miantel.utils.getAuthTokenSync
import uy.com.tordevel.rechage.CacheHandler
import uy.com.tordevel.rechage.ResultCallback
import uy.com.tordevel.rechage.network.model.Offer
import uy.com.tordevel.rechage.network.model.SimplePrice

object EywaManager {
    val TAG = EywaManager::class.java.name
    private const val APP_IDENTIFIER = "MIANTEL"
    /**
     * Sent as offeringId by both purchaseDisneyAdditional and changeDisneyProduct.
     */
    private const val CATALOG = "mdm:prdcat:id:21"
    /**
     * Shared by every launch below; a launch without a dispatcher argument runs on the main
     * thread, while some wrappers pass Dispatchers.IO explicitly.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Built once, when the object is first accessed, and reused by every request made through this
     * object.
     */
    val client =
        EywaClient.initialize(APP_IDENTIFIER, "TUID", BuildConfig.ENVIRONMENT,
            FirebaseUtils)

    /**
     * Device description sent with requests; the OS name depends on getOsName, and the other
     * values come from android.os.Build and a fixed app version string.
     */
    fun getSystemMetadata(): Map<String, String> = mapOf(
        "so-nombre" to getOsName(),
        "so-version" to Build.VERSION.RELEASE,
        "nombre-dispositivo" to Build.MODEL,
        "app-version" to "2.10.5",
    )

    /**
     * Reads the ANDROID_ID secure setting through the context's content resolver.
     */
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Returns the FCM token stored by SharedPreferencesController, so it reflects whatever token
     * was last saved there.
     */
    fun getPushId(context: Context): String {
        return SharedPreferencesController.getInstance(context).fcmToken
    }

    /**
     * Landline is checked before internet, so a service with both flags set maps to "FIJA"; a
     * service with neither flag maps to "MOVIL".
     */
    fun getType(service: Service): String =
        if (service.isLandLine) "FIJA" else if (service.isInternet) "DATOS" else "MOVIL"

    /**
     * Translates an English type name to its Eywa name, e.g. "INTERNET" gives "DATOS"; any
     * unrecognised value gives an empty string.
     */
    fun getEywaServiceType(fromType: String): String = when (fromType) {
        "MOBILE" -> "MOVIL"
        "INTERNET" -> "DATOS"
        "LANDLINE" -> "FIJA"
        else -> ""
    }

    /**
     * Starts from the id for the requested offer type, then overrides it: an annual plan always
     * wins, otherwise the first matching case applies. With a null dto, only the annual and
     * additional-availability branches can change the result. Example: a mobile service whose dto
     * has planUpgradeInProgress TO_PREMIUM gets the mobile PREMIUM id, whatever disneyOfferType
     * was passed.
     */
    fun buildDisneyProductId(service: Service, disneyOfferType: DisneyOfferType, dto: uy.com.tordevel.miantel.repository.api.journey.DisneySubscriptionDTO? = null): String {
        val dynConfig = DynConfig.instance
        var disneyProduct = dynConfig.getDisneyActivationIdByType(service.isMobile, disneyOfferType)

        if (dynConfig.serviceIsAnnualDisneyPlan(service.productOfferingId)) {
            disneyProduct = dynConfig.annualDisneyActivationProduct()
        } else {
            if (dto?.planUpgradeInProgress?.equals(DisneyPlanChangeInProcessType.TO_STANDARD) == true) {
                disneyProduct =
                    dynConfig.getDisneyActivationIdByType(service.isMobile, DisneyOfferType.STANDARD)
            } else if (dto?.planUpgradeInProgress?.equals(DisneyPlanChangeInProcessType.TO_PREMIUM) == true) {
                disneyProduct =
                    dynConfig.getDisneyActivationIdByType(service.isMobile, DisneyOfferType.PREMIUM)
            } else if ((dto?.disneyRecharge) != null && !dto.isDisneyPlan) {
                disneyProduct = if (service.isMobile)
                    dynConfig.disneyRechargeMobileId()
                else
                    dynConfig.disneyRechargeInternetId()
            } else if (dto != null && dto.isDisneyPromo) {
                disneyProduct = dynConfig.promoDisneyActivationProduct()
            } else if (dynConfig.additionalDisneyAvailable(service.productOfferingId)) {
                disneyProduct = if (service.isMobile)
                    dynConfig.disneyPremiumAdditionalMobileActivationId()
                else
                    dynConfig.getDisneyAdditionalInternetActivationIdByType(disneyOfferType)
            }
        }

        return disneyProduct
    }

    /**
     * An origin already set on the dto's subscription is used unchanged. A recharge label is used
     * only when a recharge exists, the dto is not a Disney plan and no plan change is in progress;
     * every other case gets a plan label. Example: an internet service with no dto gives
     * "PLAN_DATOS".
     */
    fun buildOrigin(service: Service, dto: uy.com.tordevel.miantel.repository.api.journey.DisneySubscriptionDTO? = null): String =
        dto?.subscription?.origin ?: if ((dto?.disneyRecharge) != null && dto.isDisneyPlan.not() && dto.planUpgradeInProgress == DisneyPlanChangeInProcessType.NONE) {
            if (service.isMobile) "RECARGA" else "RECARGA_DATOS_FIJOS"
        } else {
            // Internet is checked before landline, the reverse of the order in getType.
            if (service.isInternet) "PLAN_DATOS" else if (service.isLandLine) "PLAN_TELEFONIA_FIJA" else "PLAN_TELEFONIA_MOVIL"
        }
    fun sendLoginEvent(context: Context) {
        sendEvent(context, "LOGIN")
    }

    fun sendLogoutEvent(context: Context) {
        sendEvent(context, "LOGOUT")
    }

    fun registerDevice(context: Context) {
        registerDevice(context, null)
    }

    /**
     * The listener is given the context and the optional next action. The registration itself runs
     * only after SessionHandler delivers a token.
     */
    fun registerDevice(context: Context, next: (() -> Unit)?) {
        val sessionHandler: SessionHandler = SessionHandler.getInstance(context)
        sessionHandler.getAuthToken(EywaManagerRegisterDeviceListener(context, next))
    }

    /**
     * Shared by the login and logout events; the event name travels to the listener together with
     * the context.
     */
    private fun sendEvent(context: Context, event: String) {
        val sessionHandler: SessionHandler = SessionHandler.getInstance(context)
        sessionHandler.getAuthToken(SendEventTokenListener(event, context))
    }

    /**
     * The OS name sent in getSystemMetadata depends on the runtime environment reported by
     * RTManager.
     */
    private fun getOsName(): String = if (RTManager.envIsAgc()) "Harmony" else "Android"


    /* Send SMS */
    fun sendSmsConfiguration(
        context: Context,
        serviceNumber: String,
    ) {
        // Same request without a completion action.
        sendSmsConfiguration(context, serviceNumber, null)
    }

    fun sendSmsConfiguration(
        context: Context,
        serviceNumber: String,
        next: ((SMSConfigurationResponse?) -> Unit)?,
    ) {
        val sessionHandler: SessionHandler = SessionHandler.getInstance(context)
        // The listener receives the service number and the optional action that is later given the
        // SMSConfigurationResponse.
        sessionHandler.getAuthToken(SmsConfigurationTokenListener(serviceNumber, next))
    }
    /* END SMS */

    /* REQUEST FINANCING */
    fun requestFinancing(context: Context, data: FinancingVO, callback: OrderRequestCallback) {
        val sessionHandler: SessionHandler = SessionHandler.getInstance(context)
        sessionHandler.getAuthToken(FinancingTokenListener(data, callback))
    }
    /* END REQUEST FINANCING */

    /* SEARCH ORDER */
    fun searchOrders(context: Context, orderType: String, service: Service, callback: CallbackOrders) {
        val sessionHandler: SessionHandler = SessionHandler.getInstance(context)
        sessionHandler.getAuthToken(OrdersTokenListener(orderType, service, callback))
    }
    /* END SEARCH ORDER */

    /* REQUEST BLOCK */
    fun requestBlock(context: Context, data: BlockMobileVO, callback: OrderRequestCallback) {
        val sessionHandler: SessionHandler = SessionHandler.getInstance(context)
        sessionHandler.getAuthToken(BlockTokenListener(data, callback))
    }
    /* END REQUEST BLOCK */


    /* REQUEST CONFIGURATIONS */
    fun getConfigurations(context: Context, serviceNumber: String, callback: ServiceConfigurationCallback) {
        val sessionHandler: SessionHandler = SessionHandler.getInstance(context)
        sessionHandler.getAuthToken(ConfigurationTokenListener(serviceNumber, callback))
    }
    /* END REQUEST CONFIGURATIONS */


    /* GET PAYMENT METHODS */
    data class PaymentMethodsResult(
        val userPaymentMethods: List<PaymentMethod>?,
        val availablePaymentMethods: List<PaymentMethod>?,
    )

    /**
     * Unlike the context-based methods, the caller supplies the token itself; the call starts on
     * the main-thread scope.
     */
    fun getPaymentMethods(token: String, transactionType: PaymentTransactionType, callback: ResultCallback<PaymentMethodsResult>) {
        scope.launch { fetchPaymentMethods(token, transactionType, callback) }
    }
    /* END GET PAYMENT METHODS */

    fun beginPlanUpgrade(
        context: Context,
        bundleId: String,
        fromPlan: String,
        toPlan: String,
        email: String,
        phone: String,
        service: Service,
        planSubItem: List<String>,
        validationData: String,
        callback: PlanUpgradeActivity.PlanUpgradeCallback<UpgradeResult>,
    ) {
        // The catalog code is the start date of the cached complete catalog, or an empty string
        // when nothing is cached.
        val catalogCode = CacheHandler.getCompleteCatalogCache()?.validFor?.startDateTime.orEmpty()
        val serviceNumber = service.serviceNumber
        // The user's first name is sent as the contact source.
        val source = SessionHandler.getInstance(context).firstname.orEmpty()
        val contactInfo = ContactInfo(source, email, phone)
        // Missing customer data still yields a Document, with empty type, number and country.
        val document =
            (service.customerData ?: DocumentVO("", "", ""))
                .let { Document(type = it.docType, number = it.doc, country = it.country) }

        val sessionHandler: SessionHandler = SessionHandler.getInstance(context)
        sessionHandler.getAuthToken(
            PlanUpgradeTokenListener(
                context,
                service,
                validationData,
                serviceNumber,
                bundleId,
                catalogCode,
                fromPlan,
                toPlan,
                document,
                contactInfo,
                planSubItem,
                callback,
            ),
        )
    }

    /**
     * For mobile services, the session's idToken goes into the validation info; if the idToken is
     * null, the whole result is null. Other services get validation info built from validationData
     * alone.
     */
    fun createValidationInfo(context: Context, service: Service, validationData: String) =
        if (service.isMobile) SessionHandler.getInstance(context)?.idToken?.let {
            ValidationInfo(null, validationData, it)
        } else {
            ValidationInfo(validationData)
        }

    /* BEGIN PURCHASE TRANSACTION */
    fun beginPurchase(
        token: String,
        service: Service,
        paymentMethodName: String,
        paymentMethodAlias: String?,
        order: Pair<Offer, SimplePrice>,
        callback: ResultCallback<String>,
    ) {
        // The arguments are in a different order from this member's parameters, so the call goes
        // to the same-named package-level function, not back into this method.
        scope.launch {
            beginPurchase(order, token, service, paymentMethodAlias, paymentMethodName, callback)
        }
    }

    fun purchaseTransactionCheck(token: String, transactionId: String, callback: ResultCallback<TransactionState>) {
        // Again the argument order differs from this member's, so the package-level function is
        // called.
        scope.launch { purchaseTransactionCheck(callback, token, transactionId) }
    }
    /* END PURCHASE TRANSACTION */

    /* BEGIN BILL PAYMENT TRANSACTION */
    fun beginBillPaymentTransaction(token: String, serviceExternalId: String, paymentMethodName: String, paymentMethodAlias: String?, barCode: String, callback: ResultCallback<String>) {
        // Same pattern: the reordered arguments select the package-level function.
        scope.launch {
            beginBillPaymentTransaction(
                token,
                barCode,
                paymentMethodAlias,
                paymentMethodName,
                serviceExternalId,
                callback,
            )
        }
    }

    fun billPaymentTransactionCheck(token: String, transactionId: String, callback: ResultCallback<TransactionState>) {
        scope.launch { billPaymentTransactionCheck(callback, token, transactionId) }
    }
    /* END PAYMENT TRANSACTION */

    suspend fun purchaseDisneyAdditional(
        context: Context,
        service: Service,
        product: String,
        document: DocumentVO,
        email: String,
        phone: String,
        validationData: String,
        disneyOfferType: DisneyOfferType,
    ): SubscriptionStatus {
        // A null uuid becomes an empty user id. Here tuid comes from the session's sub, whereas
        // changeDisneyProduct uses tuIdSubUrn.
        val userId = SessionHandler.getInstance(context).uuid ?: ""
        val tuid = SessionHandler.getInstance(context).sub

        val authToken = SessionHandler.getInstance(context).getAuthTokenSync()
        // Without a token the method returns Error(Unknown) before any network call is made.
        if (authToken.isNullOrEmpty()) return SubscriptionStatus.Error(ErrorStatus.Unknown)

        val validationInfo = createValidationInfo(context, service, validationData)

        val response = EywaManager.client.purchaseDisneyAdditional(
            accessToken = authToken,
            offeringId = CATALOG,
            userId = userId,
            tuid = tuid,
            userEmail = email,
            userPhone = phone,
            document = document.doc,
            country = document.country,
            docType = document.docType,
            subscriptionId = service.serviceIdForDisney(),
            origin = buildOrigin(service),
            serviceType = product,
            productId = buildDisneyProductId(service, disneyOfferType),
            contextualIdentifier = "urn:tordevel:mdm:system:APPMA",
            metadata = validationInfo,
        )

        return when (response) {
            is EywaResponse.Success -> {
                // The success payload is cast directly; a payload of any other type throws
                // ClassCastException.
                val data = response.data as TransactionResponse

                // Example: transactionId "" with an active status gives Owned(entitlement);
                // transactionId "T1" gives Pending("T1") whatever the status; an empty id with an
                // inactive status gives Error(Unknown).
                if (data.transactionId.isEmpty() && data.isStatusActive())
                    SubscriptionStatus.Owned(data.entitlement)
                else if (data.transactionId.isNotEmpty())
                    SubscriptionStatus.Pending(data.transactionId)
                else
                    SubscriptionStatus.Error(ErrorStatus.Unknown)
            }

            is EywaResponse.Error -> {
                // The service's error code is mapped through ErrorStatus.from.
                SubscriptionStatus.Error(ErrorStatus.from(response.error.code))
            }
        }
    }

    fun changeOttProduct(context: Context, newProduct: String, subscriptionId: String, callback: ResultCallback<String>) {
        // Runs on IO; the fully qualified name targets the package-level function, not this
        // member.
        scope.launch(Dispatchers.IO) {
            uy.com.tordevel.miantel.repository.api.eywa.changeOttProduct(context, newProduct, subscriptionId, callback)
        }
    }

    suspend fun changeDisneyProduct(
        context: Context,
        service: Service,
        product: String,
        document: DocumentVO,
        email: String,
        phone: String,
        disneyOfferType: DisneyOfferType,
        eventType: String,
        validationData: String,
    ): SubscriptionStatus {
        val dynConfig = DynConfig.instance
        val userId = SessionHandler.getInstance(context).uuid ?: ""
        // Uses tuIdSubUrn as tuid, not the sub value used by purchaseDisneyAdditional.
        val tuid = SessionHandler.getInstance(context).tuIdSubUrn

        val authToken = SessionHandler.getInstance(context).getAuthTokenSync()
        // Only the exact string "UPGRADE" selects the standard additional internet id; any other
        // eventType selects the premium one. This id is computed even when the token check below
        // fails.
        val relatedDisneyInternetId =
            if (eventType == "UPGRADE") {
                dynConfig.disneyStandardAdditionalInternetActivationId()
            } else {
                dynConfig.disneyPremiumAdditionalInternetActivationId()
            }

        if (authToken.isNullOrEmpty()) return SubscriptionStatus.Error(ErrorStatus.Unknown)

        val validationInfo = createValidationInfo(context, service, validationData)

        // The subscription is identified by additionalSubProductId, not by serviceIdForDisney as
        // in the purchase flow.
        val response = EywaManager.client.changeDisneyProduct(
            accessToken = authToken,
            offeringId = CATALOG,
            user = userId,
            tuid = tuid,
            userEmail = email,
            userPhone = phone,
            document = document.doc,
            country = document.country,
            docType = document.docType,
            subscriptionId = service.additionalSubProductId,
            origin = buildOrigin(service),
            serviceType = product,
            productId = buildDisneyProductId(service, disneyOfferType),
            contextualIdentifier = "urn:tordevel:mdm:system:APPMA",
            relatedDisneyInternetId = relatedDisneyInternetId,
            eventType = eventType,
            metadata = validationInfo,
        )

        return when (response) {
            is EywaResponse.Success -> {
                val data = response.data as TransactionResponse

                // Same result mapping as purchaseDisneyAdditional: Owned, Pending or Error
                // depending on the transaction id and the status.
                if (data.transactionId.isEmpty() && data.isStatusActive())
                    SubscriptionStatus.Owned(data.entitlement)
                else if (data.transactionId.isNotEmpty())
                    SubscriptionStatus.Pending(data.transactionId)
                else
                    SubscriptionStatus.Error(ErrorStatus.Unknown)
            }

            is EywaResponse.Error -> {
                SubscriptionStatus.Error(ErrorStatus.from(response.error.code))
            }
        }
    }

    suspend fun queryDisneyAdditional(ctx: Context, transactionId: String): TransactionState {
        val authToken = SessionHandler.getInstance(ctx).getAuthTokenSync()
        // A missing token gives a default TransactionState.Error without a network call.
        if (authToken.isNullOrEmpty()) return TransactionState.Error()

        return EywaManager.client.queryDisneyAdditional(
            accessToken = authToken,
            externalId = transactionId,
        )
    }

    fun queryStatusPlanChange(ctx: Context, transactionId: String, callback: GenericCallback<EywaResponse?>) {
        // Runs on IO; the callback is invoked from whatever thread the package-level function
        // uses.
        scope.launch(Dispatchers.IO) {
            // the file-level query of this package (this member would call itself)
            uy.com.tordevel.miantel.repository.api.eywa.queryStatusPlanChange(ctx, transactionId, callback)
        }
    }

    fun cancelDisneyAdditional(
        context: Context,
        service: Service,
        entitlementId: String,
        callback: GenericCallback<Boolean>,
    ) {
        scope.launch(Dispatchers.IO) {
            // The argument order differs from this member's parameters, so the package-level
            // cancel function is called.
            cancelDisneyAdditional(context, callback, service, entitlementId)
        }
    }

    fun patchPlanChange(
        context: Context,
        planSubItems: List<String>,
        transactionId: String,
        callback: GenericCallback<Boolean>,
    ) {
        scope.launch(Dispatchers.IO) {
            // Delegates to runPatchPlanChange on IO; the plan sub-items are sent for the given
            // transaction.
            runPatchPlanChange(context, callback, transactionId, planSubItems)
        }
    }

    /**
     * Callback for beginDisneyEntitlement; the result is nullable, so receivers must handle null.
     */
    interface EywaManagerCallback<T> {
        fun onResult(result: T?)
    }

    fun beginDisneyEntitlement(
        ctx: Context,
        service: Service,
        dto: uy.com.tordevel.miantel.repository.api.journey.DisneySubscriptionDTO,
        validationDocument: ValidationDocument?,
        callback: EywaManagerCallback<EntitlementResult>,
        disneyOfferType: DisneyOfferType,
    ) {
        // User id and tuid are read before the token is requested and are captured in the
        // listener; a null uuid becomes an empty string.
        val userId = SessionHandler.getInstance(ctx).uuid ?: ""
        val tuid = SessionHandler.getInstance(ctx).tuIdSubUrn

        SessionHandler.getInstance(ctx).getAuthToken(DisneyEntitlementTokenListener(
            validationDocument,
            service,
            userId,
            tuid,
            disneyOfferType,
            dto,
            callback,
            ctx,
        ))

    }

    /**
     * The activating user name is taken from the first subscription in the list, or is empty when
     * the list is empty.
     */
    fun createEntitlementResult(
        isAlreadyActive: Boolean,
        errorStatus: ErrorStatus,
        result: List<uy.com.tordevel.miantel.repository.api.journey.DisneySubscription>,
    ) = EntitlementResult(
        isAlreadyActive = isAlreadyActive,
        errorStatus = errorStatus,
        userNameStartActivation = if (result.isNotEmpty()) result.first().user else "",
    )

    suspend fun requestAbyaPin(
        ctx: Context,
        service: Service,
        contact: ContactInfo,
    ): String {
        // The coroutine stays suspended until the listener resumes the continuation. If the
        // listener never resumes it, the caller waits indefinitely; resuming it twice throws
        // IllegalStateException.
        return suspendCoroutine { continuation ->
            SessionHandler.getInstance(ctx).getAuthToken(AbyaPinTokenListener(service, contact, continuation))
        }
    }

    fun removeAbyaOrder(
        ctx: Context,
        service: Service,
        document: Document,
        contact: ContactInfo,
    ) {
        // Fire-and-forget: no callback or result reaches the caller.
        SessionHandler.getInstance(ctx).getAuthToken(EywaManagerRemoveAbyaOrderListener(service, document, contact))
    }

    /**
     * Shorthand for an OTT order of type DGO, with no JWT and no validation data.
     */
    suspend fun addDGOOrder(ctx: Context, service: Service, offerUrn: String?): EywaResponse {
        return addOttOrder(ctx, service, OttOrderType.DGO, offerUrn)
    }

    suspend fun addOttOrder(
        ctx: Context,
        service: Service,
        orderType: OttOrderType? = null,
        offerUrn: String? = null,
        jwtToken: String? = null,
        validationData: String? = null,
    ): EywaResponse {
        // Validation info is built only when validationData is given. It can still be null for a
        // mobile service whose session has no idToken.
        val validationInfo = validationData?.let { createValidationInfo(ctx, service, it) }

        return suspendCoroutine { continuation ->
            val hander = SessionHandler.getInstance(ctx)
            // The same SessionHandler instance is passed to the listener along with the
            // continuation, so the listener can use the session while completing the order.
            hander.getAuthToken(AddOttOrderTokenListener(service, hander, continuation, offerUrn, orderType, validationInfo, jwtToken))
        }
    }

    suspend fun addTordevelTVEventOttOrder(ctx: Context, serviceId: String): OttOrderResponse?  {
        return suspendCoroutine { continuation ->
            val hander = SessionHandler.getInstance(ctx)
            // Resumes with the listener's OttOrderResponse, which may be null.
            hander.getAuthToken(AddTordevelTvEventOttOrderTokenListener(serviceId, hander, continuation))
        }
    }

    suspend fun getOrder(ctx: Context, transactionId: String): EywaResponse {
        // Suspends until the listener resumes it with the order's EywaResponse for the given
        // transaction id.
        return suspendCoroutine { continuation ->
            SessionHandler.getInstance(ctx).getAuthToken(OrderTokenListener(continuation, transactionId))
        }
    }

}
