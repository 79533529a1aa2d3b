/*
 * Receives a MobileConfig, which may be null, or an error message that may be null.
 */
package uy.com.tordevel.miantel.repository.callback

import uy.com.tordevel.eywa.models.MobileConfig

interface ServiceConfigurationCallback {
    fun onComplete(config: MobileConfig?)
    fun onError(message: String?)
}
