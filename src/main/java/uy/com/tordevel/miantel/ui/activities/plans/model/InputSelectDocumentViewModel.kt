package uy.com.tordevel.miantel.ui.activities.plans.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class InputSelectDocumentViewModel : ViewModel() {

    /**
     * Sealed, so a `when` over both document kinds is exhaustive without an else branch.
     */
    sealed class DocumentState {
        data class WithChip(val documentNumber: String,
                            val idNumber: String) : DocumentState()

        data class WithOutChip(val documentNumber: String,
                               val serialNumber: String,
                               val numberFolio: String) : DocumentState()
    }

    /**
     * Each kind is stored separately, and setting one never clears the other.
     */
    private var documentStateWithChip : DocumentState.WithChip? = null
    private var documentStateWithOutChip : DocumentState.WithOutChip? = null
    val planLiveData: MutableLiveData<DocumentState> = MutableLiveData()
    val eventHelpLiveData: MutableLiveData<String> = MutableLiveData()
    var documentNumber: String = ""

    fun getStateWithChip(): DocumentState.WithChip? {
        return documentStateWithChip
    }

    fun getStateWithOutChip(): DocumentState.WithOutChip? {
        return documentStateWithOutChip
    }

    fun setStateWithChip(documentState: DocumentState.WithChip) {
        documentStateWithChip = documentState
    }

    fun setStateWithOutChip(documentState: DocumentState.WithOutChip) {
        documentStateWithOutChip = documentState
    }

    /**
     * Setting value must happen on the main thread.
     */
    fun setEventHelpLiveData(title: String) {
        eventHelpLiveData.value = title
    }

    fun setPlanLiveData(documentState: DocumentState) {
        planLiveData.value = documentState
    }

    /**
     * Observers receive null here and must handle it as "no document".
     */
    fun deletePlanLiveData() {
        planLiveData.value = null
    }
}
