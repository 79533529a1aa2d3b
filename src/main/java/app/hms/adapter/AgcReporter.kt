/*
 * Sends log lines and exceptions to AppGallery Connect crash reporting.
 */
package app.hms.adapter

import com.huawei.agconnect.crash.AGConnectCrash
import uy.com.tordevel.remotetools.models.Reporter

/**
 * Crash reporting on Huawei devices (AppGallery Connect).
 */
class AgcReporter : Reporter {

    override fun sendLog(message: String, tag: String) {
        // Logged as "tag: message", the same format as the Firebase reporter.
        AGConnectCrash.getInstance().log("$tag: $message")
    }

    override fun sendException(exception: Throwable) {
        AGConnectCrash.getInstance().recordException(exception)
    }
}
