/*
 * Gathers subscription offers for one service on an IO coroutine and turns them into banner view
 * objects handed to a callback. Each call runs the Abya, Disney and OTT handlers in sequence and
 * keeps their results in a fixed order: Abya, then the qualifying OTT entries, then Disney. It
 * then replaces the shared subscriptionList under a lock and builds the banners from it. The
 * Disney result is computed before OTT so the OTT handler can be told whether Disney already
 * counts as subscribed. The callback runs in the IO coroutine, not on the caller's thread.
 */
package uy.com.tordevel.miantel.handlers

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import uy.com.tordevel.miantel.handlers.subscriptionbanners.AbyaSubscriptionBannerHandler
import uy.com.tordevel.miantel.handlers.subscriptionbanners.DisneySubscriptionBannerHandler
import uy.com.tordevel.miantel.handlers.subscriptionbanners.OttSubscriptionBannerHandler
import uy.com.tordevel.miantel.repository.OttRepository
import uy.com.tordevel.miantel.repository.PromotionRepository
import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.miantel.repository.api.journey.AbyaSubscriptionDTO
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscriptionDTO
import uy.com.tordevel.miantel.repository.api.journey.IGenericSubscription
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.api.ott.OttState
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionDTO
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.vo.suscriptionbanners.BannerAbyaSubscriptionVO
import uy.com.tordevel.miantel.ui.vo.suscriptionbanners.BannerDisneySubscriptionVO
import uy.com.tordevel.miantel.ui.vo.suscriptionbanners.BannerOttSubscriptionVO
import uy.com.tordevel.miantel.ui.vo.suscriptionbanners.BannerSubscriptionVO

class SubscriptionBannersClient(
        private val service: Service,
        private val promotionRepository: PromotionRepository,
        private val serviceRepository: ServiceRepository,
        private val ottRepository: OttRepository
) {

    /**
     * Holds the subscriptions found by the latest finished call and is guarded by synchronizing on
     * itself, since launches from repeated calls may overlap.
     */
    private val subscriptionList: ArrayList<IGenericSubscription> = ArrayList()
    /**
     * Each checkForSubscriptions call launches its work in this scope on the IO dispatcher.
     */
    private val scopeIO: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun checkForSubscriptions(
            context: Context,
            callback: GenericCallback<List<BannerSubscriptionVO>>) {

        scopeIO.launch {
            // Results are collected locally so the shared list is touched only once, inside the
            // lock.
            val foundList: ArrayList<IGenericSubscription> = ArrayList()
            val abyaSubscriptionHandler = AbyaSubscriptionBannerHandler(service, serviceRepository)
            val abyaSubscription = abyaSubscriptionHandler.checkForSubscription(context)
            // The Abya handler returns null when no banner applies, so nothing is added in that
            // case.
            abyaSubscription?.let {
                foundList.add(it)
            }

            val disneySubscriptionHandler = DisneySubscriptionBannerHandler(service, promotionRepository, serviceRepository)
            val disneySubscription = disneySubscriptionHandler.checkForSubscription(context)

            val ottOffersSubscriptionHandler = OttSubscriptionBannerHandler(service, ottRepository, serviceRepository)

            // Disney is checked before OTT so its result can be passed on; it counts as subscribed
            // only when active and the tordevelTvEventEnabled flag is on.
            val alreadySubscribedDisney =
                    disneySubscription is DisneySubscriptionDTO &&
                            disneySubscription.isActive &&
                            DynConfig.getInstance().tordevelTvEventEnabled()

            ottOffersSubscriptionHandler.checkForSubscriptions(alreadySubscribedDisney).forEach {
                // Only OTT subscriptions whose state is not ACTIVE, SUSPENDED or UNKNOWN become
                // banners; any non-OTT result from this handler is dropped as well.
                if (it is OttSubscriptionDTO && it.state != OttState.ACTIVE &&
                        it.state != OttState.SUSPENDED && it.state != OttState.UNKNOWN) {
                    foundList.add(it)
                }
            }

            // Disney is added last, so its banner follows the Abya and OTT banners even though it
            // was fetched before OTT.
            disneySubscription?.let {
                foundList.add(it)
            }

            // Clearing, refilling and building happen in one locked block, so a concurrent call
            // cannot interleave and the returned banners match exactly this call's results.
            val banners = synchronized(subscriptionList) {
                subscriptionList.clear()
                subscriptionList.addAll(foundList)
                buildBannerList()
            }
            callback.onSuccess(banners)
        }
    }

    /**
     * Maps each stored subscription to its banner type by runtime class, keeping list order and
     * skipping any other type. It reads subscriptionList directly, so it is called while the lock
     * is held.
     */
    private fun buildBannerList(): List<BannerSubscriptionVO> {

        val bannerSubscriptionVOList: ArrayList<BannerSubscriptionVO> = ArrayList()
        subscriptionList.forEach {
            if (it is DisneySubscriptionDTO) {
                bannerSubscriptionVOList.add(BannerDisneySubscriptionVO(service, it))
            } else if (it is AbyaSubscriptionDTO) {
                bannerSubscriptionVOList.add(BannerAbyaSubscriptionVO(service, it))
            } else if (it is OttSubscriptionDTO) {
                bannerSubscriptionVOList.add(BannerOttSubscriptionVO(service, it))
            }
        }
        return bannerSubscriptionVOList
    }
}
