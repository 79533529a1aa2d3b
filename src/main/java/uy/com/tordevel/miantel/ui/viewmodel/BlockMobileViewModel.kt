/*
 * Collects a mobile-block request from a data-bound form and reports its outcome through a
 * LiveData state. The email and phone setters notify bindings, validate turns empty fields into an
 * Error or a Confirmation state, and send builds a BlockMobileVO and passes it to
 * EywaManager.requestBlock, mapping the callback into Success or Error. Coroutines run in a
 * main-dispatcher scope owned by this object, so destroy must be called when the screen goes away.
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
import uy.com.tordevel.miantel.repository.callback.OrderRequestCallback
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.BlockMobileActivity
import uy.com.tordevel.miantel.ui.vo.BlockMobileVO
import uy.com.tordevel.miantel.ui.vo.DocumentVO

class BlockMobileViewModel(service: Service) : BaseObservable() {

    /**
     * Not tied to any lifecycle, so it lives until destroy cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Stays empty unless setUserName is called before send.
     */
    private var name: String = ""

    private val serviceNumber = service.serviceExternalId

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

    val state = MutableLiveData<BlockMobileActivity.State>()

    /**
     * Built anew on each read, so it carries the field values as they are when send runs.
     */
    private val requestData : BlockMobileVO
        get() = BlockMobileVO(phone, email, name, serviceNumber, doc)

    fun setUserName(name : String){
        this.name = name
    }

    fun send(context: Context) {
        scope.launch {
            EywaManager.requestBlock(context, requestData, object: OrderRequestCallback{
                override fun onSuccess(transactionId : String) {
                    state.value = BlockMobileActivity.State.Success(transactionId)
                }

                override fun onError(message : String?) {
                    val error = BlockMobileActivity.State.Error()
                    // A null or empty message falls back to the generic unexpected-error string.
                    if ( message.isNullOrEmpty() )
                        state.value = error.setResourceMessage(R.string.error_unexpected)
                    else
                        state.value = error.setStringMessage(message)
                }
            })
        }
    }

    fun validate() {
        // Both fields must be non-empty; for example, an email with a blank phone yields the
        // missing-fields error. The name is not checked.
        if (email.isEmpty() || phone.isEmpty())
            state.value = BlockMobileActivity.State.Error().setResourceMessage(R.string.error_missing_fields)
        else {
            state.value = BlockMobileActivity.State.Confirmation(phone, email)
        }
    }

    fun destroy(){
        scope.cancel()
    }
}
