/*
 * Sends crash data, logs and analytics events to Firebase. Log lines and exceptions go to
 * Crashlytics, and events with a Bundle go to Analytics. Custom keys from the optional map are
 * attached to Crashlytics before the exception is recorded. setUser stores the user string both as
 * the Crashlytics user id and under the custom key "UserName".
 */
package uy.com.tordevel.miantel.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import uy.com.tordevel.core.reports.ICrashReporter
import uy.com.tordevel.miantel.MiTordevelApplication

object FirebaseUtils : ICrashReporter {

    const val DATE_FORMATTING_ERROR_LOG_DESCRIPTION = "Error al formatear la fecha"

    /**
     * Both single-argument overloads hand off to the default bodies in ICrashReporter instead of
     * calling Firebase directly.
     */
    override fun reportException(exception: Throwable) {
        super<ICrashReporter>.reportException(exception)
    }

    override fun reportEvent(event: String) {
        super<ICrashReporter>.reportEvent(event)
    }

    override fun reportLog(tag: String, description: String) {
        // The tag is prefixed to the text, so tag "Login" and description "ok" are logged as
        // "[Login] --> ok".
        FirebaseCrashlytics.getInstance().log("[$tag] --> $description")
    }

    override fun reportEvent(tag: String, bundle: Bundle?) {
        // Analytics needs a Context, so the application context is used and no screen has to be
        // passed in.
        FirebaseAnalytics.getInstance(MiTordevelApplication.getContext()).logEvent(tag, bundle)
    }

    fun setUser(user: String) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setUserId(user)
        crashlytics.setCustomKey("UserName", user)
    }

    override fun reportException(exception: Throwable, customKeys: Map<String, String>?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // A null map sets no keys. Otherwise the keys are set first so that they are present when
        // the exception is recorded just below.
        customKeys?.let {
            crashlytics.setCustomKeys(parseKeys(it))
        }
        crashlytics.recordException(exception)
    }

    /**
     * Copies every map entry into the Crashlytics builder as a string key and value. An empty map
     * builds an empty set of keys.
     */
    private fun parseKeys(keys: Map<String, String>): CustomKeysAndValues {
        val builder = CustomKeysAndValues.Builder()
        for ((key, value) in keys.entries) {
            builder.putString(key, value)
        }
        return builder.build()
    }
}
