// Stand-in for com.google.firebase:firebase-config (not served): the members the app calls.
// Values come from the defaults set with setDefaultsAsync(xml res), under those that fetchAndActivate
// fetched from the config backend (remote-config.example, the backend stand-in) and activated.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.net.URL
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig internal constructor(private val context: Context, private val projectId: String?) {

    private val defaults = mutableMapOf<String, String>()
    private var activated = mapOf<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    /**
     * In this stub the XML is parsed on the calling thread and the returned task has already
     * succeeded; in Firebase the task completes later.
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = context.resources.getXml(resourceId)
        var key: String? = null
        var value: String? = null
        var tag: String? = null
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) {
                        synchronized(defaults) { defaults[key!!] = value ?: "" }
                        key = null
                        value = null
                    }
                    tag = null
                }
            }
            event = parser.next()
        }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        // In this stub the settings are only stored and their fetch interval is never read;
        // Firebase throttles fetches by it.
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Fetches the values published for the project and activates them; true when that changed a value. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call({ Thread(it).apply { isDaemon = true }.start() }) {
        // Every call goes to the network here; Firebase would serve a recent fetch from its cache.
        val url = URL("https://remote-config.example/v1/projects/$projectId/namespaces/firebase:fetch")
        val entries = JSONObject(url.readText()).getJSONObject("entries")
        val fetched = entries.keys().asSequence().associateWith { entries.getString(it) }
        synchronized(defaults) { (fetched != activated).also { activated = fetched } }
    }

    fun getString(key: String): String = synchronized(defaults) { activated[key] ?: defaults[key] } ?: DEFAULT_VALUE_FOR_STRING

    fun getBoolean(key: String): Boolean =
        getString(key).lowercase() in TRUE_VALUES

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val instances = mutableMapOf<String, FirebaseRemoteConfig>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig = synchronized(instances) {
            instances.getOrPut(app.name) { FirebaseRemoteConfig(app.applicationContext, app.options.projectId) }
        }
    }
}
