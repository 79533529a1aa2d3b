/*
 * Backs a form that turns a no-call contact preference on or off for a service. The screen fills
 * documentType, document and country, then calls requestEnable or requestDisable. Each of these
 * checks that the required fields are filled and that the entered identity matches the service's
 * customer id before calling PreferencesRepository. Results reach the screen as
 * NoCallActivity.State values in a LiveData, and the shared repoCallback maps repository success
 * or failure to Success or Error.
 */
package uy.com.tordevel.miantel.ui.viewmodel

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import uy.com.tordevel.miantel.repository.PreferencesRepository
import uy.com.tordevel.miantel.repository.api.model.Constants
import uy.com.tordevel.miantel.repository.callback.CallbackContactPreferences
import uy.com.tordevel.miantel.repository.callback.SimpleCallback
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.NoCallActivity
import uy.com.tordevel.miantel.repository.api.model.preferences.ContactPreference

class NoCallViewModel : BaseObservable() {
    val state = MutableLiveData<NoCallActivity.State>()
    var documentType = ""
        set(value) {
            if (field != value) field = value
        }
    /**
     * Unlike documentType and country, this setter notifies data binding, and it does so only when
     * the value really changes.
     */
    @get:Bindable
    var document = ""
        set(value) {
            if (field != value) {
                field = value
                // binding id of the "document" property
                notifyPropertyChanged(48)
            }
        }
    var country = ""
        set(value) {
            if (field != value) field = value
        }

    private val repoCallback = object : SimpleCallback {
        override fun onSuccess() {
            sendState(NoCallActivity.State.Success)
        }

        override fun onError() {
            sendState(NoCallActivity.State.Error)
        }
    }

    fun requestEnable(ctx: Context, service: Service?) {
        // The checks run in order, so empty fields are reported as EmptyFields before any document
        // comparison, and Loading is sent only once both checks pass.
        when {
            !validateInputs() -> sendState(NoCallActivity.State.EmptyFields)
            !validateDocument(service) -> sendState(NoCallActivity.State.InvalidDoc)
            else -> {
                sendState(NoCallActivity.State.Loading)
                val repo = PreferencesRepository(ctx)

                repo.enableNoCallPreference(
                    ctx,
                    service,
                    documentType,
                    document,
                    country,
                    repoCallback
                )
            }
        }
    }

    fun requestDisable(ctx: Context, service: Service?) {
        when {
            !validateInputs() -> sendState(NoCallActivity.State.EmptyFields)
            !validateDocument(service) -> sendState(NoCallActivity.State.InvalidDoc)
            else -> {
                sendState(NoCallActivity.State.Loading)
                val repo = PreferencesRepository(ctx)
                // Disabling needs the id of the stored preference, so the current preference is
                // fetched first and the first entry of the response is the one disabled.
                checkPreference(ctx, service, object : CallbackContactPreferences {
                    override fun onResponse(response: List<ContactPreference>) {
                        val first = response.first()
                        repo.disableNoCallPreference(ctx, service, first.preferenceId, repoCallback)
                    }

                    override fun onError() {
                        sendState(NoCallActivity.State.Error)
                    }

                })

            }
        }
    }

    /**
     * Returns false for a null service or an empty customerId. Otherwise the customerId must equal
     * the party id built from the "mdm:party:" prefix and the three form fields.
     */
    private fun validateDocument(service: Service?): Boolean {
        return service?.customerId?.isNotEmpty() == true && service.customerId == Constants.USERS_API.DOCUMENT_TYPE
            .buildDocumentParty(
                "mdm:party:", documentType, document, country
            )
    }

    private fun checkPreference(ctx: Context, service: Service?, callback: CallbackContactPreferences) {
        val repo = PreferencesRepository(ctx)
        repo.checkNoCallPreference(ctx, service, callback)
    }

    internal fun sendState(value: NoCallActivity.State) {
        // LiveData.value must be set on the main thread, and repository callbacks also reach this
        // method.
        state.value = value
    }

    private fun validateInputs(): Boolean {
        // For CI or RUT only document is needed, so CI with document 123 and an empty country
        // passes. Any other type also needs a country.
        return documentType.isNotEmpty() && (if (documentType == "CI" || documentType == "RUT") document.isNotEmpty() else (document.isNotEmpty() && country.isNotEmpty()))
    }


}
