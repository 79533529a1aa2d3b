/*
 * Requests a PIN for a service from the signed-in user's first name plus the entered email and
 * phone, and publishes the outcome as a LiveData status for the contact-input screen to observe.
 */
package uy.com.tordevel.miantel.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import oauth.authentication.SessionHandler
import uy.com.tordevel.eywa.models.ContactInfo
import uy.com.tordevel.miantel.repository.PromotionRepository
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.abya.InputContactDataAbyaActivity

class AbyaViewModel(application: Application):AndroidViewModel(application) {
    val promoRepository: PromotionRepository = PromotionRepository()
    /**
     * Only this class writes the status; observers get it through the read-only status property.
     */
    private val _statusLiveData = MutableLiveData<InputContactDataAbyaActivity.Status>()
    val status: LiveData<InputContactDataAbyaActivity.Status>
        get() = _statusLiveData

    /**
     * Returns at once; the result arrives later on status, and with overlapping calls the last one
     * to finish wins.
     */
    fun requestPin(ctx: Context, service: Service, email : String ,phone: String){
        viewModelScope.launch {
            // A missing first name becomes an empty string rather than stopping the request.
            val firstName = SessionHandler.getInstance(ctx).firstname ?:""
            val contact = ContactInfo(firstName,email,phone)

            val  pin = promoRepository.requestAbyaPin(ctx,service = service, contact = contact)
            // An empty PIN counts as failure; any non-empty value counts as success.
            if (pin.isEmpty()) {
                _statusLiveData.value = InputContactDataAbyaActivity.Status.RequestPinError
            } else {
                _statusLiveData.value = InputContactDataAbyaActivity.Status.RequestPinSuccess
            }
        }
    }

}
