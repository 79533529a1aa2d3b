/*
 * Sends log lines and exceptions to Firebase Crashlytics, using its singleton on each call.
 */
package app.cast.session

import com.google.firebase.crashlytics.FirebaseCrashlytics
import uy.com.tordevel.remotetools.models.Reporter

/**
 * Crash reporting with Firebase Crashlytics.
 */
class FirebaseReporter : Reporter {

    override fun sendLog(message: String, tag: String) {
        // The tag is used as a prefix: tag "Net" with message "timeout" is logged as "Net:
        // timeout".
        FirebaseCrashlytics.getInstance().log("$tag: $message")
    }

    override fun sendException(exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
