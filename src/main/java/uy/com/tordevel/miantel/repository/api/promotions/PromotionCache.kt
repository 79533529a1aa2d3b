package uy.com.tordevel.miantel.repository.api.promotions

import uy.com.tordevel.miantel.listener.IPromotionConsumer
import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion

/**
 * Process-wide cache of promotions keyed by service name, with each entry carrying the status of
 * its request.
 */
object PromotionCache {

    private val promos by lazy { mutableMapOf<String, PromotionCacheDTO>() }
    private val observers by lazy { mutableListOf<IPromotionConsumer>() }

    /**
     * Replaces any earlier entry for the service with status OK, then notifies every observer in
     * registration order.
     */
    fun put(service: String, promotions: List<IPromotion>) {
        promos[service] = PromotionCacheDTO(promos = promotions, status = Status.OK)
        PromotionCacheDTO()
        observers.forEach {
            it.onUpdate(service, promotions)
        }
    }

    /**
     * Indicates if any promotion request from [promos] returns in error.
     *
     * @return `true` if any operation returns in error, `false` otherwise.
     */
    fun hasAnyError(): Boolean = promos.values.any { it.status == Status.ERROR }

    /**
     * A service never stored or marked yields an empty list.
     */
    fun getPromos(service: String): List<IPromotion> {
        return  promos[service]?.promos.orEmpty()
    }

    /**
     * Indicates if the status for a service is [Status.OK]
     *
     * @param service the name of service.
     *
     * @return `true` if the status for [service] is [Status.OK], `false` otherwise.
     */
    fun isStatusOk(service: String): Boolean = promos[service]?.status == Status.OK

    /**
     * @param service the name of service.
     *
     * @return `true` if the status for [service] is [Status.ERROR], `false` otherwise.
     */
    fun hasError(service: String): Boolean = promos[service]?.status == Status.ERROR

    fun notifyError(service: String) {
        // A cached entry is marked as failed; an unknown service gets a fresh failed entry.
        val promoCache = promos[service]
        promos[service] = promoCache?.copy(status = Status.ERROR) ?: PromotionCacheDTO(status = Status.ERROR)
    }

    /**
     * Add an observer to receive changes in the cache.
     *
     * @param consumer the object that consume the cache.
     */
    fun addObserver(consumer: IPromotionConsumer) {
        // Duplicates are kept, so a consumer added twice is notified twice per update, and
        // removeObserver drops only one occurrence.
        observers.add(consumer)
    }

    /**
     * Remove an observer so it no longer receives changes in the cache.
     *
     * @param consumer the object that consume the cache.
     */
    fun removeObserver(consumer: IPromotionConsumer) {
        observers.remove(consumer)
    }

    /**
     * Represent a data transfer object.
     *
     * @param promos the promotions.
     * @param status the status of the promotions.
     */
    data class PromotionCacheDTO(
        val promos: List<IPromotion> = listOf(),
        val status: Status = Status.WAITING_FOR_RESULT
    )

    /**
     * Status of the promotion request.
     */
    enum class Status {
        OK, ERROR, WAITING_FOR_RESULT
    }

}
