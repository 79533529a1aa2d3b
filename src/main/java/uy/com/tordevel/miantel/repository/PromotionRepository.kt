/*
 * Gathers promotion and streaming-subscription operations for a service behind one object by
 * forwarding to the JourneyManager, PromosManager and EywaManager singletons and the promotion and
 * OTT caches. Most methods are direct pass-throughs, some callback-based and some suspend, that
 * only rename or reorder arguments. getAllPromos is the one composite flow. It asks the Abya
 * banner handler for availability, then queries promotions, then merges cached active OTT entries,
 * and it delivers one list only after both callbacks have succeeded. beginActivation reads its
 * session credentials synchronously from SessionHandler before calling JourneyManager.
 */
package uy.com.tordevel.miantel.repository

import android.content.Context
import oauth.authentication.SessionHandler
import uy.com.tordevel.eywa.SubscriptionStatus
import uy.com.tordevel.eywa.models.ContactInfo
import uy.com.tordevel.miantel.handlers.subscriptionbanners.AbyaSubscriptionBannerHandler
import uy.com.tordevel.miantel.repository.api.eywa.EywaManager
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscription
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscriptionDTO
import uy.com.tordevel.miantel.repository.api.journey.EntitlementResult
import uy.com.tordevel.miantel.repository.api.journey.JourneyManager
import uy.com.tordevel.miantel.repository.api.model.promos.AbyaPromotion
import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion
import uy.com.tordevel.miantel.repository.api.model.promos.Promotion
import uy.com.tordevel.miantel.repository.api.ott.OttCache
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionTypes
import uy.com.tordevel.miantel.repository.api.promotions.PromosManager
import uy.com.tordevel.miantel.repository.api.promotions.PromotionCache
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.repository.database.entity.IgnoredPromotion
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.repository.dto.DisneyOfferType
import uy.com.tordevel.miantel.repository.dto.ValidationDocument
import uy.com.tordevel.miantel.ui.vo.DocumentVO
import uy.com.tordevel.miantel.utils.getAuthTokenSync
import uy.com.tordevel.rechage.ResultCallback
import uy.com.tordevel.rechage.network.model.isNotNull

class PromotionRepository {
    private val journeyManager = JourneyManager
    private val promoManager = PromosManager
    private val eywaManager = EywaManager

    fun queryPromotions(
        context: Context,
        service: Service,
        callback: GenericCallback<List<Promotion>>
    ) = promoManager.getPromos(context, service, callback)

    fun getIgnored(context: Context, callback: GenericCallback<List<IgnoredPromotion>>) =
        promoManager.getIgnored(context, callback)

    fun ignorePromotion(context: Context, promo: IPromotion) =
        promoManager.ignorePromotion(context, promo)

    /**
     * Stores the list in PromotionCache keyed by the service number, so lookups for that service
     * read this list.
     */
    fun updateCache(service: Service, promos: List<IPromotion>) =
        PromotionCache.put(service.serviceNumber, promos)

    fun querySubscriptions(
        context: Context,
        service: Service,
        callback: GenericCallback<List<DisneySubscription>>
    ) = journeyManager.querySubscriptionStatus(context, service, callback)

    fun beginDisneyEntitlement(
        ctx: Context,
        service: Service,
        subscription: DisneySubscriptionDTO,
        validationDocument: ValidationDocument?,
        callback: EywaManager.EywaManagerCallback<EntitlementResult>,
        disneyOfferType: DisneyOfferType
    ) = eywaManager.beginDisneyEntitlement(
        ctx,
        service,
        subscription,
        validationDocument,
        callback,
        disneyOfferType
    )

    suspend fun beginActivation(ctx: Context, trxId: String): String {
        // A missing token or uuid becomes an empty string instead of stopping the call, so
        // doActivation is always invoked. tuIdSubUrn is passed as it is.
        val authToken = SessionHandler.getInstance(ctx).getAuthTokenSync() ?: ""
        val eywaIdentifier = SessionHandler.getInstance(ctx).uuid ?: ""
        val eywaToken = SessionHandler.getInstance(ctx).tuIdSubUrn
        return journeyManager.doActivation(authToken, eywaIdentifier, eywaToken, trxId)
    }

    suspend fun purchaseDisneyAdditional(
        ctx: Context,
        service: Service,
        product: String,
        document: DocumentVO,
        email: String,
        phone: String,
        validationData: String,
        disneyOfferType: DisneyOfferType
    ): SubscriptionStatus = eywaManager.purchaseDisneyAdditional(
        ctx,
        service,
        product,
        document,
        email,
        phone,
        validationData,
        disneyOfferType
    )

    suspend fun changeDisneySubscriptionProduct(
        ctx: Context,
        service: Service,
        product: String,
        document: DocumentVO,
        email: String,
        phone: String,
        validationData: String,
        disneyOfferType: DisneyOfferType,
        eventType: String
    ) = eywaManager.changeDisneyProduct(
        ctx, service, product, document, email,
        phone, disneyOfferType, eventType, validationData
    )

    fun updateDisneySubscriptionProduct(
        ctx: Context,
        newProduct: String,
        entitlementId: String,
        callback: ResultCallback<String>
    ) = eywaManager.changeOttProduct(
        ctx, newProduct, entitlementId, callback
    )

    suspend fun queryDisneyAdditional(ctx: Context, transaction: String) =
        eywaManager.queryDisneyAdditional(ctx, transaction)

    fun cancelDisneyAdditional(
        ctx: Context,
        service: Service,
        entitlementId: String,
        callback: GenericCallback<Boolean>
    ) = eywaManager.cancelDisneyAdditional(ctx, service, entitlementId, callback)

    fun getAllPromos(
        context: Context,
        service: Service,
        callback: GenericCallback<List<IPromotion>>
    ) {
        // Filled across two nested callbacks. The final order is the Abya promotion first, then
        // active cached OTT subscriptions, then the queried promotions.
        val allPromos = mutableListOf<IPromotion>()
        val serviceNumber = service.serviceNumber

        AbyaSubscriptionBannerHandler(service, ServiceRepository(context))
            .isAbyaAvailable(object : GenericCallback<Boolean> {
                override fun onSuccess(abyaAvailable: Boolean) {
                    // The Abya entry is added when the handler reports availability, or when the
                    // service already has an activated PIN even if Abya is not currently
                    // available.
                    if (abyaAvailable || service.abyaActivatedPIN.isNotNull()) {
                        allPromos.add(AbyaPromotion(service))
                    }
                    // The promotion query starts only after availability is known, so the two
                    // requests run one after the other.
                    queryPromotions(
                        context,
                        service,
                        object : GenericCallback<List<Promotion>> {
                        override fun onSuccess(results: List<Promotion>) {
                            // One cache lookup is made per OTT subscription type. Missing entries
                            // and those whose isActive is false are dropped, so with three types
                            // and one active cached entry, a single item is added. A null
                            // serviceNumber makes the !! throw here.
                            OttSubscriptionTypes.values
                                .map { OttCache.get(it, serviceNumber!!) }
                                .mapNotNull { it?.takeIf(IPromotion::isActive) }
                                .let(allPromos::addAll)
                            allPromos.addAll(results)
                            // The success callback receives the same mutable list that was built
                            // above.
                            callback.onSuccess(allPromos)
                        }
                    }
                    )
                }
            })
    }

    suspend fun requestAbyaPin(
        ctx: Context,
        service: Service,
        contact: ContactInfo
    ): String = eywaManager.requestAbyaPin(ctx, service, contact)
}
