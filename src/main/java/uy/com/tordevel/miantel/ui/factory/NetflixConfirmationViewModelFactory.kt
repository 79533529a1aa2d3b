/*
 * Builds NetflixConfirmationViewModel instances for a ViewModelProvider and hands each one the
 * Application given at construction. A request for any other class throws IllegalStateException.
 */
package uy.com.tordevel.miantel.ui.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uy.com.tordevel.miantel.ui.viewmodel.NetflixConfirmationViewModel

class NetflixConfirmationViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a requested supertype of the view model, because the new
        // instance still fits T.
        if (modelClass.isAssignableFrom(NetflixConfirmationViewModel::class.java)) {
            return modelClass.cast(NetflixConfirmationViewModel(application))
                ?: throw IllegalArgumentException("Required value was null.")
        }
        throw IllegalStateException("Check failed.")
    }
}
