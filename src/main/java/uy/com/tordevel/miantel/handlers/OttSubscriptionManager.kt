package uy.com.tordevel.miantel.handlers

import uy.com.tordevel.miantel.handlers.subscriptionbanners.DgoSubscriptionBannerHandler
import uy.com.tordevel.miantel.repository.OttRepository
import uy.com.tordevel.miantel.repository.ResultCallback
import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.miantel.repository.api.journey.DgoSubscriptionDTO
import uy.com.tordevel.miantel.repository.database.entity.Service

/**
 * Clase que abstrae el llamado a la Api para saber si el usuario se encuentra subscripto a la OTT del servicio
 *
 * @property service linea.
 * @property ottRepository repositorio de OTT
 * @property serviceRepository repositorio de servicios
 */
class OttSubscriptionManager(
    private val service: Service,
    private val ottRepository: OttRepository,
    private val serviceRepository: ServiceRepository,
) {

    /**
     * Consulta la subscripción de la linea y notifica el resultado por el callback
     */
    suspend fun querySubscriptionSearch(genericCallback: ResultCallback<DgoSubscriptionDTO>) {
        try {
            // Built without an offer, so offerUrn in the result is null, and the internet and
            // catalog checks of checkOttSubscription are skipped.
            val genericSubscription: DgoSubscriptionDTO? = DgoSubscriptionBannerHandler(
                service = service,
                ottRepository = ottRepository,
                serviceRepository = serviceRepository
            ).querySubscriptionSearch(service.serviceIpaId()) as? DgoSubscriptionDTO
            // A null result, which the handler returns when the query fails, calls neither
            // onReceived nor onError.
            genericSubscription?.let {
                genericCallback.onReceived(it)
            }
        } catch (e: Exception) {
            // A null exception message is passed on as its string form.
            genericCallback.onError(e.message.toString())
        }
    }
}
