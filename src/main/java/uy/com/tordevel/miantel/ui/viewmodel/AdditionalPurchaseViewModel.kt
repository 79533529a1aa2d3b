/*
 * Runs a Disney add-on purchase or product change for a selected service and publishes each step
 * as a State on a shared flow. Callers set service, disneyOfferId and disneyOfferType first, then
 * call beginAdditionalPurchase or changeDisneyProduct. Each call launches a coroutine in
 * viewModelScope that emits Loading, waits for the PromotionRepository call and maps the returned
 * SubscriptionStatus to a final State. A purchase left Pending is queried once more by transaction
 * id before its result is chosen. A private helper turns a callback-based offer lookup from
 * OffersRepository into a suspend call.
 */
package uy.com.tordevel.miantel.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import uy.com.tordevel.eywa.SubscriptionStatus
import uy.com.tordevel.eywa.TransactionState
import uy.com.tordevel.miantel.repository.OffersRepository
import uy.com.tordevel.miantel.repository.PromotionRepository
import uy.com.tordevel.miantel.repository.callback.CallbackOffer
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.repository.dto.DisneyOfferType
import uy.com.tordevel.miantel.ui.vo.DocumentVO
import uy.com.tordevel.rechage.network.model.Offer

class AdditionalPurchaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Error carries a localized message, or an empty string when no message is available.
     */
    sealed class State {
        object Loading : State()
        class OnOffer(val offers: List<Offer>) : State()
        class OnActivation(val url: String) : State()
        class OnContinuePurchase(val trxId: String) : State()
        class OnChangeProductSuccess: State()
        class Error(val message: String = "") : State()
    }

    private val repository = PromotionRepository()
    private val offerRepository = OffersRepository(application)

    /**
     * The flow has no replay, so a state emitted while nothing collects state is dropped and never
     * reaches a later collector.
     */
    private val sharedFlow = MutableSharedFlow<State>()

    val state: SharedFlow<State> = sharedFlow

    /**
     * These values are read when a request starts, so they must be set before either method is
     * called.
     */
    var disneyOfferType: DisneyOfferType = DisneyOfferType.UNKNOWN
    var disneyOfferId: String = ""

    var service: Service? = null

    var isProductChange: Boolean = false

    fun beginAdditionalPurchase(context: Context, document: DocumentVO, email: String, phone: String, validationData: String) {
        // If no service is set, the call returns before emitting anything, so the screen never
        // receives even Loading.
        val service = this.service ?: return
        viewModelScope.launch {
            sharedFlow.emit(
                State.Loading
            )

            val response = repository.purchaseDisneyAdditional(
                context,
                service,
                disneyOfferId,
                document,
                email,
                phone,
                validationData,
                disneyOfferType
            )

            sharedFlow.emit(
                when (response) {
                    is SubscriptionStatus.Owned -> {
                        // Owned means the purchase went through, and the entitlement is turned
                        // into a URL that the screen uses for activation.
                        val url = repository.beginActivation(context, response.entitle)
                        State.OnActivation(url)
                    }
                    is SubscriptionStatus.Pending -> {
                        // Every query outcome except Error continues with the id from the query,
                        // not the original trxId. For example, Pending with trxId "A" answered by
                        // InProgress with id "B" emits OnContinuePurchase("B").
                        val queryResponse = repository.queryDisneyAdditional(context, response.trxId)
                        when (queryResponse) {
                            is TransactionState.Error -> State.Error()
                            is TransactionState.Closed -> State.OnContinuePurchase(queryResponse.id)
                            is TransactionState.InProgress -> State.OnContinuePurchase(queryResponse.id)
                            is TransactionState.UserActionRequired -> State.OnContinuePurchase(queryResponse.id)
                            is TransactionState.EntitledClosed -> State.OnContinuePurchase(queryResponse.id)
                        }
                    }
                    is SubscriptionStatus.Error -> State.Error(response.status.message(context))
                }
            )
        }
    }

    fun changeDisneyProduct(
        context: Context,
        document: DocumentVO,
        email: String,
        phone: String,
        eventType: String,
        validationData: String
    ) {
        // A missing service ends the call silently here as well.
        val service = this.service ?: return
        viewModelScope.launch {
            sharedFlow.emit(
                State.Loading
            )

            val status = repository.changeDisneySubscriptionProduct(
                context,
                service,
                disneyOfferId,
                document,
                email,
                phone,
                validationData,
                disneyOfferType,
                eventType
            )

            // Only Pending and Error produce a final state, so any other status, such as Owned,
            // leaves Loading as the last emitted state.
            if (status is SubscriptionStatus.Pending) {
                sharedFlow.emit(
                    State.OnChangeProductSuccess()
                )
            }
            else if (status is SubscriptionStatus.Error) {
                sharedFlow.emit(
                    State.Error(status.status.message(context))
                )
            }
        }
    }

    /**
     * The helper suspends until the callback answers. suspendCoroutine throws if it is resumed
     * twice, so each lookup may fire only one of the two callback methods, and only once.
     */
    private suspend fun getOffersFromRepo(offerId: String): State = suspendCoroutine { st ->
        offerRepository.getOfferPrice(getApplication(), "mdm:prdcat:id:21", offerId, object : CallbackOffer<Offer> {
            override fun onOfferReceived(values: List<Offer>) {
                // Returns the received offers unchanged inside OnOffer, even when the list is
                // empty.
                st.resume(State.OnOffer(values))
            }

            override fun onOfferError() {
                // Errors carry no message here, so Error holds its default empty string.
                st.resume(State.Error())
            }
        })
    }
}
