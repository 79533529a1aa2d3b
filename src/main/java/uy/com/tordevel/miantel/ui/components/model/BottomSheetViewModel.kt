package uy.com.tordevel.miantel.ui.components.model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds whether a bottom sheet's continue button is enabled, starting as false; observers of
 * continueButtonStateLiveData see each change.
 */
class BottomSheetViewModel(application: Application) :
        AndroidViewModel(application) {

    private val _continueButtonStateLiveData = MutableLiveData(false)
    val continueButtonStateLiveData: LiveData<Boolean> get() = _continueButtonStateLiveData

    /**
     * Falls back to false when the value is null.
     */
    fun isContinueButtonEnabled() = _continueButtonStateLiveData.value ?: false

    fun toggleButtonState(newCheckedState: Boolean) {
        // Setting value directly must happen on the main thread.
        _continueButtonStateLiveData.value = newCheckedState
    }
}
