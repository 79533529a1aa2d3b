/*
 * Exposes two DGO order operations to the UI. Each one starts a coroutine in viewModelScope, waits
 * for the matching OttRepository call and passes its string result to the callback's onSuccess.
 * The coroutine is cancelled when the view model is cleared, so the callback may never run.
 */
package uy.com.tordevel.miantel.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uy.com.tordevel.miantel.repository.OttRepository
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.repository.database.entity.Service

class DgoRequestViewModel(application: Application) : AndroidViewModel(application) {
    internal val repository: OttRepository = OttRepository(application)

    fun addDgoOrder(
        context: Context,
        service: Service,
        offerUrn: String,
        genericCallback: GenericCallback<String>
    ) {
        viewModelScope.launch {
            genericCallback.onSuccess(repository.addDGOOrder(context, service, offerUrn))
        }
    }

    fun getDgoStatusOrder(
        context: Context,
        transactionId: String,
        genericCallback: GenericCallback<String>
    ) {
        viewModelScope.launch {
            genericCallback.onSuccess(repository.getDGOStatusOrder(context, transactionId))
        }
    }
}
