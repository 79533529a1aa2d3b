/*
 * Declares a single callback that implementers receive when a login verification is requested.
 */
package uy.com.tordevel.miantel.ui.activities.interfaces

interface LoginVerificationListener {
    fun onLoginVerificationRequested()
}
