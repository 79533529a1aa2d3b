/*
 * Polls the promotion repository for the state of one transaction and publishes the result as an
 * AdditionalEntitlementState through a StateFlow that starts at InProcess. queryAdditionalState
 * starts a single chain in viewModelScope. doQuery repeats every POLLING_RETRY seconds while the
 * transaction is InProgress. A Closed transaction starts activation and emits EntitlementOK.
 * EntitledClosed and Error emit their matching states, and UserActionRequired ends polling with
 * the state unchanged.
 */
package uy.com.tordevel.miantel.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uy.com.tordevel.eywa.TransactionState
import uy.com.tordevel.miantel.repository.PromotionRepository
import uy.com.tordevel.miantel.ui.components.model.AdditionalEntitlementState

/**
 * Seconds between polls; TimeUnit turns 2 into 2000 ms for delay.
 */
private const val POLLING_RETRY = 2L

class PollingMessageViewModel(app: Application) : AndroidViewModel(app) {

    private val _entitlementState = MutableStateFlow<AdditionalEntitlementState>(
        AdditionalEntitlementState.InProcess)
    val entitlementState: StateFlow<AdditionalEntitlementState> = _entitlementState

    private val repo: PromotionRepository = PromotionRepository()

    // Set by the first query, so an activity recreated over this view model starts no second chain.
    private var started = false

    /**
     * Only the first call's ctx and trxId are used; any later call returns at once, even with
     * another transaction id.
     */
    fun queryAdditionalState(ctx: Context, trxId: String) {
        if (started) return
        started = true
        viewModelScope.launch {
            doQuery(ctx, trxId)
        }
    }

    private suspend fun doQuery(ctx: Context, trxId: String) {
        when (val q = repo.queryDisneyAdditional(ctx, trxId)) {
            is TransactionState.Closed -> {
                // Activation uses the id carried by the Closed state, not trxId.
                val s = repo.beginActivation(ctx, q.id)
                _entitlementState.emit(AdditionalEntitlementState.EntitlementOK(s))
            }
            is TransactionState.EntitledClosed -> {
                _entitlementState.emit(AdditionalEntitlementState.EntitlementActive)
            }
            is TransactionState.Error -> {
                _entitlementState.emit(AdditionalEntitlementState.EntitlementError)
            }
            is TransactionState.UserActionRequired -> {
                // nothing to do yet
            }
            is TransactionState.InProgress -> {
                // keep in progress
                delay(TimeUnit.SECONDS.toMillis(POLLING_RETRY))
                // Polls again after the wait; the chain ends on a final state or when
                // viewModelScope is cancelled, which also interrupts delay.
                doQuery(ctx, trxId)
            }
        }
    }

}
