/*
 * Keeps document-entry state in a ViewModel. Screens push either a chip or a chipless document
 * variant through planLiveData, and a help title through eventHelpLiveData.
 */
package uy.com.tordevel.miantel.ui.activities.plans.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class InputSelectDocumentViewModel : ViewModel() {

    /**
     * Sealed, so a when over a DocumentState covers both variants without an else branch.
     */
    sealed class DocumentState {
        data class WithChip(val documentNumber: String,
                            val idNumber: String) : DocumentState()

        data class WithOutChip(val documentNumber: String,
                               val serialNumber: String,
                               val numberFolio: String) : DocumentState()
    }

    /**
     * These cached variants are plain fields, separate from planLiveData; setPlanLiveData does not
     * update them.
     */
    var stateWithChip: DocumentState.WithChip? = null
    var stateWithOutChip: DocumentState.WithOutChip? = null
    val planLiveData: MutableLiveData<DocumentState> = MutableLiveData()
    val eventHelpLiveData: MutableLiveData<String> = MutableLiveData()
    var documentNumber: String = ""

    fun setEventHelpLiveData(title: String) {
        // LiveData.setValue must run on the main thread; background callers would need postValue
        // instead.
        eventHelpLiveData.value = title
    }

    fun setPlanLiveData(documentState: DocumentState) {
        planLiveData.value = documentState
    }

    fun deletePlanLiveData() {
        // Observers are notified with null here, so they must handle a null state.
        planLiveData.value = null
    }
}
