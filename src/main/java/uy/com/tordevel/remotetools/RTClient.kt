/*
 * Works as a factory keyed by the Environment given at construction. The configurator, reporter,
 * messaging and advertiser properties each pick the AGC implementation or the Firebase/GMS one.
 * Each is created on first access and cached by lazy for the client's life. The caster is always
 * the GMS one, whatever the environment. checkPlayServices does not look at the environment: it
 * checks Google Play services on the device and shows the platform error dialog when they are not
 * ready.
 */
package uy.com.tordevel.remotetools

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import app.hms.adapter.AgcConfigurator
import app.hms.adapter.AgcMessaging
import app.hms.adapter.AgcReporter
import app.hms.adapter.HmsAdvertiser
import app.cast.session.FirebaseConfigurator
import app.cast.session.FirebaseMessagingAdapter
import app.cast.session.FirebaseReporter
import app.cast.session.GmsAdvertiser
import app.cast.session.GmsCaster
import uy.com.tordevel.remotetools.models.Advertiser
import uy.com.tordevel.remotetools.models.Caster
import uy.com.tordevel.remotetools.models.Configurator
import uy.com.tordevel.remotetools.models.Messaging
import uy.com.tordevel.remotetools.models.Reporter

class RTClient(val environment: Environment) {

    companion object

    fun checkPlayServices(activity: Activity): Boolean {

        val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
        // Any result other than SUCCESS shows the dialog and returns false straight away, without
        // waiting for the user. getErrorDialog can return null, and then no dialog appears but
        // false is still returned.
        if (result != ConnectionResult.SUCCESS) {
            GoogleApiAvailability.getInstance().getErrorDialog(
                activity,
                1,
                9000
            ) { // Close the activity when the user dismisses the dialog
                // Dismissing the dialog finishes the activity passed in.
                activity.finish() }?.show()

            return false
        }

        return true
    }

    /**
     * lazy is synchronized by default, so concurrent first reads get the same instance.
     */
    val configurator: Configurator by lazy {
        when (environment) {
            Environment.AGC -> AgcConfigurator()
            Environment.GPS -> FirebaseConfigurator()
        }
    }

    val reporter: Reporter by lazy {
        when (environment) {
            Environment.AGC -> AgcReporter()
            Environment.GPS -> FirebaseReporter()
        }
    }

    val messaging: Messaging by lazy {
        when (environment) {
            Environment.AGC -> AgcMessaging()
            Environment.GPS -> FirebaseMessagingAdapter()
        }
    }

    val advertiser: Advertiser by lazy {
        when (environment) {
            Environment.AGC -> HmsAdvertiser()
            Environment.GPS -> GmsAdvertiser()
        }
    }

    /**
     * Ignores environment, so AGC clients also get GmsCaster.
     */
    val caster: Caster by lazy {
        GmsCaster()
    }

}
