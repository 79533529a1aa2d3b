/*
 * Polls the OTT repository for the TV event subscription of a service until it leaves the
 * no-subscription state, retrying every four seconds and stopping after a fixed number of
 * attempts. Each attempt is a new querySubscription call with attemptCount one higher, launched in
 * viewModelScope so the chain ends when the view model is cleared. Outcomes reach the activity
 * through subscriptionResult for any other state and through timeoutEvent when attempts run out.
 */
package uy.com.tordevel.miantel.ui.activities.help

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uy.com.tordevel.core.models.ErrorStatus
import uy.com.tordevel.miantel.repository.OttRepository
import uy.com.tordevel.miantel.repository.ResultCallback
import uy.com.tordevel.miantel.repository.api.ott.OttState
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionDTO
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType

class TordevelTVEventTransactionViewModel(application: Application) : AndroidViewModel(application) {
    private val ottRepository = OttRepository(application)

    private val _subscriptionResult = MutableLiveData<Result<OttSubscriptionDTO>>()
    val subscriptionResult: LiveData<Result<OttSubscriptionDTO>> = _subscriptionResult

    private val _timeoutEvent = MutableLiveData<Unit>()
    val timeoutEvent: LiveData<Unit> = _timeoutEvent

    // Set by the first query, so an activity recreated over this view model starts no second chain.
    var started = false
        private set

    /**
     * attemptCount is the number of queries already made, and callers start at the default 0.
     */
    fun querySubscription(service: String, attemptCount: Int = 0) {
        started = true
        viewModelScope.launch {
            // Calls with attemptCount 0 through 74 each query; the call with 75 posts the timeout
            // instead, so at most 75 queries run, 4 seconds apart.
            if (attemptCount >= MAX_ATTEMPTS) { // 5 minutos máximo
                _timeoutEvent.postValue(Unit)
                return@launch
            }
            ottRepository.querySubscriptionByServiceIdAndType(
                service,
                OttSubscriptionType.ANTELTV_EVENT,
                object : ResultCallback<OttSubscriptionDTO> {
                    // Any state other than NO_SUBSCRIPTION, such as INITIALIZE or ACTIVATE, ends
                    // polling and is posted as a success.
                    override fun onReceived(values: OttSubscriptionDTO) {
                        // Sin suscripción todavía: se vuelve a consultar
                        if (values.state == OttState.NO_SUBSCRIPTION) {
                            viewModelScope.launch {
                                retryQuery(service, attemptCount)
                            }
                        } else {
                            // postValue may be called from any thread and delivers on the main
                            // thread; if several posts come before delivery, only the last is
                            // seen.
                            _subscriptionResult.postValue(Result.success(values))
                        }
                    }

                    // Errors are not posted but retried like a missing subscription, so only the
                    // timeout ends a run of failures.
                    override fun onError(error: ErrorStatus?) {
                        viewModelScope.launch {
                            retryQuery(service, attemptCount)
                        }
                    }
                }
            )
        }
    }

    private suspend fun retryQuery(service: String, attemptCount: Int) {
        // delay suspends without blocking a thread, and clearing the view model during the wait
        // cancels the pending retry.
        delay(RETRY_DELAY_MILLIS)
        querySubscription(service, attemptCount + 1)
    }

    companion object {
        private const val MAX_ATTEMPTS = 75 // Esto es 75 máximo * 4 segundos = 5 minutos máximo
        private const val RETRY_DELAY_MILLIS = 4000L
    }
}
