/*
 * Turns a token into a confirmation screen state that holds a price and a terms link. requestPrice
 * reads a product offer id claim from the token and looks it up through two use cases. It
 * publishes Loading and then either Confirmation or Error through a StateFlow that starts at
 * Loading.
 */
package uy.com.tordevel.miantel.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.auth0.android.jwt.DecodeException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uy.com.tordevel.miantel.cases.GetCatalogOffersCase
import uy.com.tordevel.miantel.cases.GetProductOfferCase
import uy.com.tordevel.miantel.ui.viewmodel.util.DefaultJwtParser
import uy.com.tordevel.miantel.ui.viewmodel.util.JwtParser

class NetflixConfirmationViewModel(
    application: Application,
    private val offersCase: GetCatalogOffersCase = GetCatalogOffersCase(application),
    private val prodOfferCase: GetProductOfferCase = GetProductOfferCase(application),
    private val jwtParser: JwtParser = DefaultJwtParser(),
) : AndroidViewModel(application) {

    sealed interface State {
        data object Loading : State
        data object Error: State
        data class Confirmation(val price: String, val termsUrl: String): State
    }

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Each call launches its own coroutine in viewModelScope and returns its Job, and earlier
     * calls are not cancelled, so whichever call finishes last sets the final state.
     */
    fun requestPrice(token: String): Job = viewModelScope.launch {
        send(State.Loading)

        val newState = try {
            jwtParser.getClaim(token, "mdm-product-offer-id")?.let { productOfferId ->
                val price = findPrice(productOfferId)

                val termsUrl = findTermsUrl(productOfferId)

                // A missing price gives Error, while a missing offer or terms link only leaves an
                // empty termsUrl inside Confirmation.
                when {
                    price == null -> State.Error
                    else -> State.Confirmation(price, termsUrl)
                }
            } ?: State.Error

        } catch (decode: DecodeException) {
            // Only a token that fails to decode is caught here, and exceptions from the use cases
            // leave the coroutine uncaught.
            State.Error
        }
        send(newState)
    }

    private suspend fun findPrice(id: String): String? {
       val offer = offersCase.single(id)
       return offer?.displayAmount()
    }

    private suspend fun findTermsUrl(id: String): String {
        val offer = prodOfferCase.invoke(id)
        return offer?.getTermConditionsUrl() ?: ""
    }

    private suspend fun send(s: State) {
        _state.emit(s)
    }
}
