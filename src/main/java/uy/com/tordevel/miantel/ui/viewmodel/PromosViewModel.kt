/*
 * Holds the promotions shown for one service as a State flow of Loading, Error, Empty or All. It
 * observes PromotionCache for its whole lifetime, and cache updates for the selected service pass
 * through send. getPromos selects the service and reads the cache. queryPromos asks the repository
 * to fetch promotions, shows Loading meanwhile and sends the result. getPromos must set id first:
 * until then every onUpdate is ignored and send skips the error check.
 */
package uy.com.tordevel.miantel.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uy.com.tordevel.miantel.listener.IPromotionConsumer
import uy.com.tordevel.miantel.repository.PromotionRepository
import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion
import uy.com.tordevel.miantel.repository.api.promotions.PromotionCache
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.repository.database.entity.Service

class PromosViewModel(application: Application) : AndroidViewModel(
    application), IPromotionConsumer {

    /**
     * Each value is one screen state; only All carries items.
     */
    sealed class State {
        object Loading: State()
        object Error: State()
        object Empty: State()
        class All(val items: List<IPromotion>) : State()
    }

    private val repository: PromotionRepository = PromotionRepository()

    private val promosFlow = MutableStateFlow<State>(State.Loading)
    val promotions: StateFlow<State> = promosFlow

    init {
        // Registration is paired with removal in onCleared, so the cache stops calling a cleared
        // model.
        PromotionCache.addObserver(this)
    }

    override fun onCleared() {
        super.onCleared()
        PromotionCache.removeObserver(this)
    }

    /** The service whose promotions are shown. */
    private var id: String? = null

    override fun onUpdate(service: String, items: List<IPromotion>) {
        // id is null before getPromos, so no update can match a service name then.
        if (service == id) send(items)
    }

    fun send(items: List<IPromotion>) {
        // An error on the displayed service wins over the given items, even non-empty ones.
        if (id?.let { PromotionCache.hasError(it) } == true) {
            promosFlow.value = State.Error
        } else if (items.isEmpty()) {
            promosFlow.value = State.Empty
        } else {
            promosFlow.value = State.All(items)
        }
    }

    fun getPromos(id: String) {
        // Stored before the cache checks so that later onUpdate and send calls use this service.
        this.id = id
        if (PromotionCache.hasError(id)) {
            promosFlow.value = State.Error
        } else {
            val promos = PromotionCache.getPromos(id)
            // If the status is not OK and there is no error, nothing is emitted and the previous
            // state, such as Loading, stays.
            if (PromotionCache.isStatusOk(id)) {
                send(promos)
            }
        }
    }

    fun queryPromos(ctx: Context?, service: Service?) {
        // Missing arguments leave the current state untouched.
        if (ctx == null || service == null) {
            return
        }
        viewModelScope.launch {
            promosFlow.value = State.Loading
            repository.getAllPromos(ctx, service, object : GenericCallback<List<IPromotion>> {
                override fun onSuccess(result: List<IPromotion>) {
                    // The result goes through send, so a cached error for the selected service
                    // still shows Error, even over a non-empty result.
                    send(result)
                }
            })
        }
    }

}
