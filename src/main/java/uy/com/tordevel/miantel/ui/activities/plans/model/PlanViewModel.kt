/*
 * Loads the upgrade plans for a service and drives a plan change. getPlanByService posts Loading
 * and then a list with the customer's current plan first. beginPlanUpgrade records the chosen
 * plan, and createPlanFeatures splits its promotions into kept and rejected. patchPlanChange sends
 * the kept promotion URNs, and queryStatusPlanChange polls the order until it stops pending.
 * Callback-based repository calls become coroutines through suspendCoroutine, and state passes
 * through lateinit fields, so service, planSelected and availablePlanPromotionUrnList must be set
 * by their methods before anything reads them.
 */
package uy.com.tordevel.miantel.ui.activities.plans.model

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uy.com.tordevel.core.models.ErrorStatus
import uy.com.tordevel.core.models.UpgradeResult
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.eywa.models.Orders
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.PlanRepository
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.plans.PlanUpgradeActivity
import uy.com.tordevel.rechage.ResultCallback
import uy.com.tordevel.rechage.network.model.Plan
import uy.com.tordevel.rechage.network.model.PlanPromotion

class PlanViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = PlanRepository(application)
    /**
     * Each getPlanByService call returns this same instance and launches another coroutine that
     * posts to it.
     */
    private val planLiveData = MutableLiveData<State>()
    /**
     * Nullable so the event can be cleared once consumed.
     */
    private val _navigationEvent = MutableLiveData<NavigationEvent?>()
    /**
     * Assigned only by createPlanFeatures, and patchPlanChange reads it, so calling
     * patchPlanChange first throws UninitializedPropertyAccessException.
     */
    private lateinit var availablePlanPromotionUrnList: List<String>

    val navigationEvent: LiveData<NavigationEvent?>
        get() = _navigationEvent

    /**
     * Each failed or pending attempt waits this long, so 90 attempts × 3 s = 270 s, the 4' 30" in
     * the note below.
     */
    private val POLLING_INTERVAL_SECONDS = 3L

    /**
     * Cantidad de intentos:
     * -> 60 intentos = 3' 00"
     * -> 90 intentos = 4' 30"
     */
    public val MAX_ATTEMPTS = 90L

    // Propiedad privada mutable para almacenar el último plan seleccionado
    private lateinit var planSelected: Plan

    // Servicio a actualizar
    lateinit var service : Service
        /**
         * Assigned only by getPlanByService, which must run before navigateToRejectedFragment or
         * beginPlanUpgrade.
         */
        private set

    /**
     * Navega al fragmento de plan rechazado
     */
    fun navigateToRejectedFragment(plan: Plan, planFeatures: List<PlanFeature>) {
        val bundle = Bundle().apply {
            putParcelable("plan", plan)
            putParcelableArrayList("argPlanFeatures", ArrayList(planFeatures))
            // isRenew is true when the rejected plan is the service's current offering.
            putBoolean("isRenew", plan.urnPlan == service.productOfferingId)
        }
        // setValue must run on the main thread.
        _navigationEvent.value = NavigationEvent(
            direction = R.id.planUpgradeResumeRejectedFragment,
            bundle = bundle
        )
    }

    /**
     * Limpia el evento de navegación después de procesarlo
     */
    fun clearNavigationEvent() {
        // LiveData redelivers its last value to new observers, so without clearing, a
        // re-subscribing observer would navigate again with the same event.
        _navigationEvent.value = null
    }

    /**
     * Clase de datos para representar un evento de navegación
     */
    data class NavigationEvent(
        val direction: Int,
        val bundle: Bundle?
    )

    /**
     * Returns at once and the states arrive later. A failed load has no error state: getPlans
     * gives null, which becomes an empty list, so Success holds only the current plan.
     */
    fun getPlanByService(service: Service, isDisneyPlanUpgrade: Boolean): LiveData<State> {
        this.service = service
        viewModelScope.launch {
            send(State.Loading)
            var items = getPlans(service, isDisneyPlanUpgrade) ?: emptyList()
            // Ordena dejando el plan actual al final y, entre los demás, los inactivos antes que los activos
            items = items.sortedWith(
                compareBy(
                    { it.urnPlan == service.productOfferingId },
                    { it.isActive })
            ).toMutableList()
            // The current plan sorts last, so this is either the final index or -1. With duplicate
            // URNs only the first is taken and the rest stay in the list.
            val indexPlanInCatalog = items.indexOfFirst { it.urnPlan == service.productOfferingId }
            var curPlan: Plan
            if (indexPlanInCatalog != -1) { // Plan está en el catalogo
                // Title, URN and price come from the service, while bundle, terms, promotions and
                // sub-items come from the catalog entry.
                curPlan = createCurrentPlan(items[indexPlanInCatalog])
                items.removeAt(indexPlanInCatalog)
            } else {    // El plan del cliente, no está en el catálogo
                // The !! on service.title and productOfferingId throws NullPointerException if
                // either is null.
                curPlan = createCurrentPlanWithoutCatalog() // Construye el plan activo solo con la información del servicio
            }

            // Si el contrato ya expiró y el plan del cliente está en el catálogo, lo tratamos normal, sino lo ignoramos
            if (!(service.isAgreementExpired && curPlan.isInCatalog)) {
                curPlan.ignoreDetails = true
            }

            // El plan del cliente siempre se pone primero en la lista.
            items.add(0, curPlan)

            // Index 0 is always the current plan, then the sorted catalog plans without it.
            send(State.Success(items))
        }
        return planLiveData
    }

    private fun createCurrentPlanWithoutCatalog(featuredElements: List<String> = emptyList()) = Plan(
        service.title!!,
        service.productOfferingId!!,
        isInCatalog = false,
        isActive = true,
        price = service.recurringCharge.toString(),
        urnBundle = "",
        featuredElements = featuredElements,
        urlTermConditions = "",
        disneyElement = ""
    )

    private fun createCurrentPlan(plan: Plan) = Plan(
        title = service.title!!,
        urnPlan = service.productOfferingId!!,
        urnBundle = plan.urnBundle,
        urlTermConditions = plan.urlTermConditions,
        price = service.recurringCharge.toString(),
        featuredElements = plan.featuredElements,
        disneyElement = plan.disneyElement,
        isInCatalog = true,
        isActive = true,
        subItemsUrns = plan.subItemsUrns,
        promotions = plan.promotions,
        ignoreDetails = plan.ignoreDetails
    )

    /**
     * Runs in viewModelScope, whose Main dispatcher satisfies setValue's main-thread rule.
     */
    private fun send(state: State) {
        planLiveData.value = state
    }

    /**
     * Suspends until the repository calls back. An error resumes with null, and a success resumes
     * with the values sorted by their price field.
     */
    private suspend fun getPlans(
        service: Service,
        getDisneyUpgrades: Boolean
    ): List<Plan>? = suspendCoroutine { cont ->
        repository.getUpgradePlansByService(
            "mdm:prdcat:id:21",
            service.serviceExternalId,
            getDisneyUpgrades,
            object : ResultCallback<List<Plan>?> {
                override fun onSuccess(values: List<Plan>?) {
                    cont.resume(values?.sortedBy { it.price })
                }

                override fun onError(message: String?) {
                    cont.resume(null)
                }
            }
        )
    }

    /**
     * Resumes with whatever onSuccess receives. Failures arrive as EywaResponse.Error through it,
     * which queryStatusPlanChange inspects.
     */
    private suspend fun queryStatusSuspend(ctx: Context, planChangeId: String): EywaResponse {
        return suspendCoroutine { cont ->
            repository.queryStatusPlanChange(ctx,
                planChangeId,
                object : GenericCallback<EywaResponse> {
                    override fun onSuccess(result: EywaResponse) {
                        cont.resume(result)
                    }
                })
        }
    }

    private suspend fun delayAndIncrementAttempts(currentAttemptCount: Int): Int {
        delay(TimeUnit.SECONDS.toMillis(POLLING_INTERVAL_SECONDS))
        return currentAttemptCount + 1
    }

    /**
     * Polls up to MAX_ATTEMPTS times. A non-pending order ends with onSuccess carrying orders and
     * plan, or null if no plan was chosen. InvalidDnic or InvalidAccess ends with onError. Other
     * errors and pending orders retry, and running out of attempts also gives onSuccess(null).
     * Each call starts its own independent loop.
     */
    fun queryStatusPlanChange(ctx: Context, trxId: String, callback: ResultCallback<QueryStatusPlanChangeResponse?>) {
        var attemptCount = 0
        viewModelScope.launch {
            while (attemptCount < MAX_ATTEMPTS) {
                val result = queryStatusSuspend(ctx, trxId)
                if (result is EywaResponse.Success) {
                    // Throws ClassCastException if the success payload is not Orders.
                    val orders = result.data as Orders
                    val isPending = orders.isPending
                    if (!isPending) {
                        if (::planSelected.isInitialized) {
                            callback.onSuccess(QueryStatusPlanChangeResponse(orders, planSelected))
                        } else {
                            callback.onSuccess(null)
                        }
                        return@launch
                    }
                } else if (result is EywaResponse.Error) {
                    val errorStatus = ErrorStatus.from(result.error.code)
                    if ((errorStatus == ErrorStatus.InvalidDnic) || (errorStatus == ErrorStatus.InvalidAccess)) {
                        callback.onError(errorStatus.message(ctx))
                        return@launch
                    }
                }
                // The delay follows every retried attempt, so the last attempt also waits 3 s
                // before the timeout result.
                attemptCount = delayAndIncrementAttempts(attemptCount)
            }
            callback.onSuccess(null)
        }
    }

    fun patchPlanChange(
        ctx: Context,
        transactionId: String,
        callback: GenericCallback<Boolean>
    ) {
        repository.patchPlanChange(
            ctx,
            availablePlanPromotionUrnList,
            transactionId,
            object : GenericCallback<Boolean> {
                override fun onSuccess(result: Boolean) {
                    // Relaunching in viewModelScope delivers the result on the main thread. If the
                    // scope is already cancelled, the block does not run.
                    viewModelScope.launch {
                        callback.onSuccess(result)
                    }
                }
            })
    }

    // Función para iniciar una actualización de plan
    fun beginPlanUpgrade(
        context: Context,
        planSelected: Plan,
        bundleId: String,
        fromPlan: String,
        toPlan: String,
        email: String,
        phone: String,
        planSubItem: List<String>,
        validationData: String,
        userInputDocumentNumber: String,
        callback: PlanUpgradeActivity.PlanUpgradeCallback<UpgradeResult>
    ) {
        // Verificar si el servicio no es móvil y el documento no coincide
        if (!service.isMobile && service.customerData.doc != userInputDocumentNumber) {
            // The document check applies only to non-mobile services. On mismatch the repository
            // is not called and planSelected stays unchanged.
            callback.onError(UpgradeResult(null, ErrorStatus.InvalidAccess))
        } else {
            // Actualizar el plan seleccionado
            this.planSelected = planSelected
            // Realizar la actualización del plan
            repository.beginPlanUpgrade(
                context,
                planSelected,
                bundleId,
                fromPlan,
                toPlan,
                email,
                phone,
                service,
                planSubItem,
                validationData,
                callback)
        }
    }

    /**
     * Estado del plan. Indica el resultado de una petición,
     */
    sealed class State {
        /**
         * Only Loading and Success exist, so observers never receive a failure state.
         */
        object Loading : State()
        class Success(val plans: List<Plan>) : State()
    }


    private fun setAvailablePlanPromotionUrnList(plans: List<String>) {
        this.availablePlanPromotionUrnList = plans
    }

    /**
     * Requires planSelected to be set. Example: promotions [a, null, b] with rejected [b] gives
     * features a available and b unavailable, and stores [a] for patchPlanChange. Null promotions
     * are skipped.
     */
    fun createPlanFeatures(rejectedPlans: List<String>): List<PlanFeature> {

        val promotions = planSelected.promotions
        val planPromotions = mutableListOf<PlanPromotion>()
        val planFeatures = arrayListOf<PlanFeature>()
        for (promotion in promotions) {
            promotion?.also {
                val isRemove = rejectedPlans.contains(promotion.urn)
                if (!isRemove) {
                    planPromotions.add(promotion)
                }
                planFeatures.add(
                    PlanFeature(
                        isAvailable = !isRemove,
                        featureName = promotion.title,
                    )
                )
            }
        }
        setAvailablePlanPromotionUrnList(planPromotions.map { promoteUrns -> promoteUrns.urn })
        return planFeatures
    }

    /**
     * Both fields are nullable, although queryStatusPlanChange passes non-null values whenever it
     * builds one.
     */
    data class QueryStatusPlanChangeResponse(val orders: Orders?, val plan: Plan?)
}
