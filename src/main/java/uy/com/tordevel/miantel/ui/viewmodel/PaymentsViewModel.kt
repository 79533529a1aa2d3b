/*
 * Holds the state of a purchase flow as LiveData for the UI: cached offers, the chosen offer and
 * recharge price, the payment methods that can be offered, order results and navigation targets.
 * Repository calls that create orders or load payment methods run inside viewModelScope, and their
 * callbacks write results back into the LiveData fields. Recharge orders and bill payments both
 * report through the same order-created stream, and an error posts an empty string there. Status
 * checks and offer detail lookups hand the caller's callback straight to the repository, so their
 * results never pass through this ViewModel's state.
 */
package uy.com.tordevel.miantel.ui.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import kotlinx.coroutines.launch

import unnamed.PaymentTransactionType

import uy.com.tordevel.eywa.TransactionState
import uy.com.tordevel.eywa.models.PaymentMethod
import uy.com.tordevel.miantel.repository.OffersRepository
import uy.com.tordevel.miantel.repository.PaymentMethodsRepository
import uy.com.tordevel.miantel.repository.PaymentTransactionRepository
import uy.com.tordevel.miantel.repository.api.eywa.EywaManager
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.utils.SingleLiveEvent
import uy.com.tordevel.rechage.ResultCallback
import uy.com.tordevel.rechage.network.model.Offer
import uy.com.tordevel.rechage.network.model.SimplePrice

/**
 * Handles purchases with any payment method
 */
class PaymentsViewModel(application: Application) : AndroidViewModel(application) {

    private val _navigate = MutableLiveData<NavDirections>()
    val navigateTo: LiveData<NavDirections>
        get() = _navigate

    private val offersRepository = OffersRepository(application)
    private val paymentsMethodRepository = PaymentMethodsRepository(application)
    private val paymentTransactionRepository =
        PaymentTransactionRepository(application)

    private val _offers = MutableLiveData<List<Offer>>()
    val offers: LiveData<List<Offer>>
        get() = _offers
    private val _selectedOffer = MutableLiveData<Offer>()
    val selectedOffer: LiveData<Offer>
        get() = _selectedOffer
    private val _recharge = MutableLiveData<Pair<Offer, SimplePrice>>()
    val recharge: LiveData<Pair<Offer, SimplePrice>>
        get() = _recharge
    /**
     * Set only by sendRechargeOrder, so reading it before a recharge order has been sent throws
     * UninitializedPropertyAccessException; the bill payment path never assigns it.
     */
    lateinit var selectedPaymentMethod: PaymentMethod
        private set
    private val _availablePaymentMethods = SingleLiveEvent<List<PaymentMethod>>()
    val availablePaymentMethods: LiveData<List<PaymentMethod>>
        get() = _availablePaymentMethods
    private val _tokenizablePaymentMethods = SingleLiveEvent<List<PaymentMethod>>()
    val tokenizablePaymentMethods: LiveData<List<PaymentMethod>>
        get() = _tokenizablePaymentMethods

    /**
     * Shared by sendRechargeOrder and sendBillPaymentOrder: success posts the returned string, and
     * onError posts an empty string.
     */
    private val _orderCreation = SingleLiveEvent<String>()
    val orderCreated: LiveData<String>
        get() = _orderCreation

    // Emits true when some data is available and other required is not
    private val _partialError = MutableLiveData<Boolean>(false)
    val partialError: LiveData<Boolean>
        get() = _partialError


    fun getOfferDetail(
        context: Context,
        urnCatalog: String,
        offerId: String,
        serviceId: String,
        callbackOffer: ResultCallback<Offer>
    ) {
        // The result goes only to callbackOffer; no LiveData here is updated.
        offersRepository.getOfferDetail(context, urnCatalog, offerId, serviceId, callbackOffer)
    }

    fun findOffers(predicate: String) {
        // Replaces the whole list synchronously with the cache lookup for this predicate.
        _offers.value = offersRepository.getRechargeOffersFromCache(predicate)
    }

    fun setRecharge(offer: Offer, price: SimplePrice) {
        _recharge.value = Pair(offer, price)
    }

    fun navigate(direction: NavDirections) {
        _navigate.value = direction
    }

    fun setSelectedOffer(offer: Offer) {
        _selectedOffer.value = offer
    }

    fun sendRechargeOrder(
        service: Service,
        order: Pair<Offer, SimplePrice>,
        payMethod: PaymentMethod
    ) {
        // Assigned before the coroutine starts, so it keeps this method even when the purchase
        // later fails.
        selectedPaymentMethod = payMethod
        viewModelScope.launch {
            paymentTransactionRepository.beginPurchase(
                service, payMethod, order, object : ResultCallback<String> {
                    override fun onSuccess(values: String) {
                        _orderCreation.value = values
                    }

                    override fun onError(message: String?) {
                        _orderCreation.value = ""
                    }

                }
            )
        }
    }

    fun fetchPaymentMethods(transactionType: PaymentTransactionType) {
        viewModelScope.launch {
            paymentsMethodRepository.getPaymentsMethods(transactionType, object :
                ResultCallback<EywaManager.PaymentMethodsResult> {
                override fun onSuccess(values: EywaManager.PaymentMethodsResult) {
                    // Each missing list sets the flag, but the code below still builds what it
                    // can, treating a missing list as empty.
                    if (values.userPaymentMethods == null || values.availablePaymentMethods == null) {
                        _partialError.value = true
                    }
                    // User pay methods should go first
                    val userMethods = values.userPaymentMethods ?: listOf()
                    // Wallet to wallet should be the last
                    val availableMethods = userMethods + (values.availablePaymentMethods?.filter {
                        it.w2w
                    } ?: listOf())
                    // Example: user methods [A, B] and available [C (w2w), D] give [A, B, C] here
                    // and [D] as tokenizable.
                    _availablePaymentMethods.value = availableMethods
                    // Unlike the list above, this posts null when availablePaymentMethods is null,
                    // because it has no empty-list fallback.
                    _tokenizablePaymentMethods.value = values.availablePaymentMethods?.filter {
                        !it.w2w
                    }
                }

                override fun onError(message: String?) {
                    // Only the available list gets null on error; tokenizablePaymentMethods and
                    // partialError are left as they were.
                    _availablePaymentMethods.value = null
                }
            })
        }
    }

    fun checkPurchaseStatus(transactionId: String, callback: ResultCallback<TransactionState>) {
        // Passes the caller's callback straight through, so the state reaches the caller directly.
        paymentTransactionRepository.purchaseTransactionCheck(transactionId, callback)
    }

    /**
     * Unlike the recharge flow, this leaves selectedPaymentMethod unchanged and sends the bar code
     * in place of an offer.
     */
    fun sendBillPaymentOrder(serviceExternalId: String, barCode: String, payMethod: PaymentMethod) {
        viewModelScope.launch {
            paymentTransactionRepository.beginBillPaymentTransaction(
                serviceExternalId, payMethod, barCode, object : ResultCallback<String> {
                    override fun onSuccess(values: String) {
                        _orderCreation.value = values
                    }

                    override fun onError(message: String?) {
                        _orderCreation.value = ""
                    }
                }
            )
        }
    }

    fun checkBillPaymentStatus(transactionId: String, callback: ResultCallback<TransactionState>) {
        // Works like checkPurchaseStatus but uses the repository's bill payment check.
        paymentTransactionRepository.billPaymentTransactionCheck(transactionId, callback)
    }
}
