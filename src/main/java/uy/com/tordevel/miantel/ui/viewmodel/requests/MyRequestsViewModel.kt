/*
 * Looks up the session's locally stored services, asks EywaManager for each service's orders of a
 * given type, and publishes the results as RequestDetailActivity states on a LiveData. Each search
 * launches in viewModelScope and collects a flow whose upstream runs on the IO dispatcher. A Load
 * state is posted for every service with a non-empty order list, and NoOrders is posted when the
 * flow ends if none was. Callback-based repository and backend calls are turned into suspend
 * functions with suspendCoroutine.
 */
package uy.com.tordevel.miantel.ui.viewmodel.requests

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import oauth.authentication.SessionHandler
import uy.com.tordevel.eywa.models.Orders
import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.miantel.repository.api.eywa.EywaManager
import uy.com.tordevel.miantel.repository.callback.CallbackOrders
import uy.com.tordevel.miantel.repository.callback.CallbackServiceRepository
import uy.com.tordevel.miantel.repository.database.entity.OwnService
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.requests.RequestDetailActivity
import uy.com.tordevel.miantel.ui.vo.Result
import uy.com.tordevel.miantel.ui.vo.error.Error
import uy.com.tordevel.miantel.ui.vo.requests.RequestOrdersVO

class MyRequestsViewModel(application: Application) : AndroidViewModel(application) {

    private val mRepository = ServiceRepository(getApplication())

    /**
     * Each Load carries only one service's orders, so a search over several services posts several
     * Loads in a row rather than one combined list.
     */
    val state = MutableLiveData<RequestDetailActivity.State>()

    fun searchOrders(orderType: String) {
        viewModelScope.launch {
            // Set to false by the first non-empty list; because collect and onCompletion both run
            // in viewModelScope on the main dispatcher, assigning state.value directly is allowed
            // here.
            var noOrders = true
            getRequestOrders(orderType)
                .onCompletion {
                    // onCompletion also runs after an exception or cancellation, so NoOrders is
                    // posted whenever nothing was loaded, whatever the reason the flow stopped.
                    if (noOrders)
                        state.value = RequestDetailActivity.State.NoOrders
                }
                .collect {
                    if (it.isNotEmpty()) {
                        noOrders = false
                        state.value = RequestDetailActivity.State.Load(
                            it
                        )
                    }
                }
        }
    }

    /**
     * Same sequence as searchOrders, restricted to the service whose number equals phoneNumber; if
     * no stored service matches, NoOrders is posted.
     */
    fun searchOrdersByPhoneNumber(orderType: String, phoneNumber: String) {
        viewModelScope.launch {
            var noOrders = true
            getRequestOrders(orderType, phoneNumber)
                .onCompletion {
                    if (noOrders)
                        state.value = RequestDetailActivity.State.NoOrders
                }
                .collect {
                    if (it.isNotEmpty()) {
                        noOrders = false
                        state.value = RequestDetailActivity.State.Load(
                            it
                        )
                    }
                }
        }
    }

    // Emits the non-empty order lists of each local service, optionally restricted to one service number
    private fun getRequestOrders(orderType: String, phoneNumber: String? = null): Flow<List<RequestOrdersVO>> =
        flow  {
            var localServices = getLocalServices()
            val localOwnServices = getLocalOwnServices()

            // A null phoneNumber keeps every service; otherwise only exact string matches remain.
            if (phoneNumber != null) {
                localServices = localServices.filter { it.serviceNumber == phoneNumber }
            }

            // Services are queried one at a time, each waiting for its callback; with three
            // services holding 2, 0 and 5 orders, two lists are emitted and the empty one is
            // skipped.
            localServices.forEach {
                val orders = getOrdersByService(orderType, it)
                if (orders.isNotEmpty()) {
                    emit(orders)
                }
            }
        }.flowOn(Dispatchers.IO)


    /**
     * Suspends until CallbackOrders delivers the result, then tags each order with the service's
     * alias and number so the screen can tell services apart.
     */
    private suspend fun getOrdersByService(
        orderType: String,
        service: Service
    ) = suspendCoroutine<List<RequestOrdersVO>> {  continuation ->
        EywaManager.searchOrders(
            getApplication(),
            orderType,
            service,
            object : CallbackOrders {
                override fun onOrderReceived(result: List<Orders>) {
                    continuation.resume(result.map { order -> RequestOrdersVO(service.alias, service.serviceNumber, order) })
                }
            }
        )
    }


    private suspend fun getLocalServices() = suspendCoroutine<List<Service>> {  continuation ->
        val tuIdSubUrn: String = SessionHandler.getInstance(getApplication()).tuIdSubUrn
        mRepository.getLocalServices(tuIdSubUrn, object : CallbackServiceRepository<Service> {
            override fun onSuccess(result: Result<Service>?) {
                result?.let {
                    continuation.resume(it.data)
                }
            }

            // A repository error resumes with an empty list, so the search emits nothing and ends
            // in NoOrders.
            override fun onError(error: Error?) { continuation.resume(emptyList()) }
        })
    }

    private suspend fun getLocalOwnServices() = suspendCoroutine<List<OwnService>> {  continuation ->
        val tuIdSubUrn: String = SessionHandler.getInstance(getApplication()).tuIdSubUrn
        mRepository.getOwnServicesAsyncTask(tuIdSubUrn, object : CallbackServiceRepository<OwnService> {
            override fun onSuccess(result: Result<OwnService>?) {
                result?.let {
                    // Null data is treated as an empty list rather than passed on.
                    if (it.data != null)
                        continuation.resume(it.data)
                    else continuation.resume(emptyList())
                }
            }

            override fun onError(error: Error?) { continuation.resume(emptyList()) }
        })
    }
}
