/*
 * Exposes OTT order operations to the UI by forwarding each request to OttRepository, or to
 * GetProductOfferCase for terms URLs, and reporting results through callbacks. Most methods launch
 * in viewModelScope, so the repository's suspend calls run there and their callbacks never fire if
 * the ViewModel is cleared first. The recovery-URL method instead hands its callback straight to
 * the repository.
 */
package uy.com.tordevel.miantel.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uy.com.tordevel.core.models.ErrorStatus
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.miantel.cases.GetProductOfferCase
import uy.com.tordevel.miantel.repository.OttRepository
import uy.com.tordevel.miantel.repository.ResultCallback
import uy.com.tordevel.miantel.repository.database.entity.Service

class OttRequestViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = OttRepository(application)
    private val prodOfferCase = GetProductOfferCase(application.applicationContext)

    fun addDgoOrder(
        context: Context,
        service: Service,
        offerUrn: String,
        genericCallback: ResultCallback<EywaResponse>
    ) {
        // The repository response, success or error alike, goes to onReceived unchanged, so
        // callers must check its type themselves.
        viewModelScope.launch {
            val eywaResponse = repository.addDGOOrder(context, service, offerUrn)
            genericCallback.onReceived(eywaResponse)
        }
    }

    fun getStatusOrder(context: Context, transactionId: String, callback: ResultCallback<EywaResponse>) {
        viewModelScope.launch {
            val result = repository.getStatusOrder(context, transactionId)
            // Only Success reaches onReceived. An Error sends its code through ErrorStatus.from,
            // and any other response type passes a null code instead.
            if (result is EywaResponse.Success) {
                callback.onReceived(result)
            } else {
                val error = (result as? EywaResponse.Error)?.error
                callback.onError(ErrorStatus.from(error?.code))
            }
        }
    }

    fun addCreateOttSubscriptionOrder(
        context: Context,
        service: Service,
        offerUrn: String,
        validationData: String? = null,
        genericCallback: ResultCallback<EywaResponse>
    ) {
        viewModelScope.launch {
            val eywaResponse = repository.addCreateOttSubscriptionOrder(context, service, offerUrn, validationData)
            genericCallback.onReceived(eywaResponse)
        }
    }

    fun getAccountRecoveryUrlWithValidationInfo(
        context: Context,
        service: Service,
        subscriptionId: String,
        validationData: String? = null,
        genericCallback: ResultCallback<String>
    ) {
        // No coroutine is launched here, so the repository decides when the callback fires and on
        // which thread.
        repository.getAccountRecoveryUrlWithValidationInfo(
            context, service, subscriptionId, validationData, genericCallback
        )
    }

    fun addOttOrderWithToken(
        context: Context,
        service: Service,
        token: String,
        validationData: String? = null,
        genericCallback: ResultCallback<EywaResponse>
    ) {
        viewModelScope.launch {
            // As with the other order calls, the raw response reaches onReceived; this path sends
            // a token where the others send an offer URN.
            val eywaResponse = repository.addOttOrderWithToken(context, service, token, validationData)
            genericCallback.onReceived(eywaResponse)
        }
    }

    fun findOfferTermsUrl(offerUrn: String?, callback: (String) -> Unit) {
        viewModelScope.launch {
            // A null URN, or an offer that yields no terms URL, both give the callback an empty
            // string rather than null.
            if (offerUrn == null) {
                callback("")
                return@launch
            }
            val termsUrl = prodOfferCase(offerUrn)?.getTermConditionsUrl()
            callback(termsUrl ?: "")
        }
    }
}
