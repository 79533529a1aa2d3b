/*
 * Gathers a debt-financing request from a data-bound form, sends it through
 * EywaManager.requestFinancing and publishes the result as FinancingActivity states. The bindable
 * email, phone and comments feed validate, which emits either a missing-fields Error or a
 * Confirmation carrying a FinancingVO. send builds a fresh FinancingVO with the service number,
 * type and customer document, then reports Success or Error. The companion maps a FinancingStatus
 * to a message from DynConfig, and the coroutine scope runs on the main dispatcher until destroy
 * cancels it.
 */
package uy.com.tordevel.miantel.ui.viewmodel

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.eywa.EywaManager
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.callback.OrderRequestCallback
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.financing.FinancingActivity
import uy.com.tordevel.miantel.ui.vo.DocumentVO
import uy.com.tordevel.miantel.ui.vo.FinancingVO

class FinancingViewModel(service: Service) : BaseObservable() {

    /**
     * Each constant carries a string key; getMessageFromCode switches on the constant itself, not
     * on that key.
     */
    enum class FinancingStatus(val configKey: String) {
        ACTIVE_DEBT_FINANCING("activeCompliant"),
        DEBT_FINANCING_IN_PROGRESS("compliantOrderInProgress"),
        CLIENT_WITHOUT_DEBT("clienteSinDeuda"),
        PRODUCT_NOT_ACTIVE("prodNotAlive"),
        NON_OWNER_SERVICE("noTitularServicio")
    }

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Empty until setUserName is called; validate does not check it.
     */
    private var name: String = ""

    private val serviceNumber = service.serviceNumber

    private val serviceType = service.type

    private val doc: DocumentVO = service.customerData

    // Data-binding property id for email
    @get:Bindable
    var email: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(50)
            }
        }

    // Data-binding property id for phone
    @get:Bindable
    var phone: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(164)
            }
        }

    // Data-binding property id for comments
    @get:Bindable
    var comments: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(33)
            }
        }

    val state = MutableLiveData<FinancingActivity.State>()

    /**
     * Rebuilt on every read, so the VO in Confirmation and the one sent are separate snapshots; a
     * field edited between validate and send reaches only the request.
     */
    private val financingVO: FinancingVO
        get() = FinancingVO(phone, email, comments, name, serviceNumber, serviceType, doc)

    fun setUserName(name: String) {
        this.name = name
    }

    fun send(context: Context) {
        scope.launch {
            EywaManager.requestFinancing(context, financingVO, object : OrderRequestCallback {
                override fun onSuccess(transactionId: String) {
                    state.value = FinancingActivity.State.Sucess(transactionId)
                }

                override fun onError(message: String?) {
                    val error = FinancingActivity.State.Error()
                    // Null or empty messages fall back to the generic unexpected-error text.
                    if (message.isNullOrEmpty())
                        state.value = error.setResourceMessage(R.string.error_unexpected)
                    else
                        state.value = error.setStringMessage(message)
                }
            })
        }
    }

    fun validate() {
        // All three fields are required; for example, a filled phone and email with empty comments
        // gives the missing-fields error.
        if (email.isEmpty() || phone.isEmpty() || comments.isEmpty())
            state.value = FinancingActivity.State.Error().setResourceMessage(R.string.error_missing_fields)
        else {
            state.value = FinancingActivity.State.Confirmation(financingVO)
        }
    }

    fun destroy() {
        scope.cancel()
    }

    companion object {
        fun getMessageFromCode(code: FinancingStatus?) : String {
            val config = DynConfig.getInstance()
            // Every enum constant has its own branch, so else is reached only for a null code,
            // which yields the no-answer message.
            return when (code) {
                FinancingStatus.ACTIVE_DEBT_FINANCING -> config.activeDebtFinancingMessage()
                FinancingStatus.DEBT_FINANCING_IN_PROGRESS -> config.inProcessDebtFinancingMessage()
                FinancingStatus.CLIENT_WITHOUT_DEBT -> config.debtFreeClientDebtFinancingMessage()
                FinancingStatus.PRODUCT_NOT_ACTIVE -> config.inactiveProductDebtFinancingMessage()
                FinancingStatus.NON_OWNER_SERVICE -> config.nonOwnerDebtFinancingMessage()
                else -> config.noAnswerDebtFinancingMessage()
            }
        }
    }
}
