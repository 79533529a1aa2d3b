/*
 * Declares a crash-reporting contract for logs, events and exceptions; the single-argument
 * overloads forward null as the bundle or the custom keys.
 */
package uy.com.tordevel.core.reports

import android.os.Bundle

interface ICrashReporter {
    fun reportLog(tag: String, description: String)
    fun reportEvent(tag: String, bundle: Bundle?)
    fun reportEvent(tag: String) = reportEvent(tag, null)
    fun reportException(exception: Throwable, customKeys: Map<String, String>?)
    fun reportException(exception: Throwable) = reportException(exception, null)
}
