/*
 * Declares the contract for consumption view models: executeConsumption starts a load and takes a
 * forceApiCall flag, and subclasses expose recharge items, additional consumption info, and flags
 * for recharge breakdown, recharge availability and errors as LiveData.
 */
package uy.com.tordevel.miantel.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem
import uy.com.tordevel.miantel.ui.vo.card.AdditionalConsumptionVO

abstract class ConsumptionViewModel(app: Application) : AndroidViewModel(app) {
    abstract fun executeConsumption(forceApiCall: Boolean)

    abstract fun getRechargeItems(): LiveData<Array<RechargeDataItem>>

    abstract fun getAdditionalInfo(): LiveData<AdditionalConsumptionVO>

    abstract fun getShowRechargeBreakdown(): LiveData<Boolean>

    abstract val rechargeAvailable: LiveData<Boolean>

    abstract fun isConsumptionError(): LiveData<Boolean>
}
