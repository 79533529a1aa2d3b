/*
 * Places a TV event order for a service through OttRepository and hands the response to a
 * callback. The work runs in viewModelScope, which ends when the view model is cleared, and every
 * outcome is delivered through onSuccess.
 */
package uy.com.tordevel.miantel.ui.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import uy.com.tordevel.eywa.models.OttOrderResponse
import uy.com.tordevel.miantel.repository.OttRepository
import uy.com.tordevel.miantel.repository.callback.GenericCallback

class TordevelTvEventRequestViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: OttRepository = OttRepository(application)

    fun addOttOrder(context: Context, serviceId: String?, genericCallback: GenericCallback<OttOrderResponse?>) {
        viewModelScope.launch {
            try {
                // A null serviceId throws here and is caught below, so it is also reported as a
                // null response.
                val ottOrderResponse = repository.addTordevelTVEventOttOrder(context, serviceId!!)
                genericCallback.onSuccess(ottOrderResponse)
            } catch (e: Exception) {
                // Failures are reported as a null response
                genericCallback.onSuccess(null)
            }
        }
    }
}
