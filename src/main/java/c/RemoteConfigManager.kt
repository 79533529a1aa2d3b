package c

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import kotlinx.coroutines.tasks.await
import uy.com.tordevel.miantel.config.R

/**
 * Configuration manager for Firebase Remote Config.
 * Initializes defaults, configures fetch settings and exposes helper getters.
 */
class RemoteConfigManager(private val minFetchIntervalSeconds: Long) {
    // The remote config instance is obtained on first use.
    val remoteConfig: Lazy<FirebaseRemoteConfig> = lazy { getRemoteConfig() }

    /**
     * Initializes remote config defaults and fetch settings.
     */
    fun initialize() {
        // Fetches are throttled to at most one per this many seconds.
        val settings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = minFetchIntervalSeconds
        }
        // Neither task is awaited, so this returns before defaults and settings are applied.
        remoteConfig.value.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.value.setConfigSettingsAsync(settings)
    }

    /**
     * Fetches latest values from the Remote Config backend and activates them.
     * Returns `true` if values were fetched and activated, `false` otherwise.
     */
    suspend fun fetchAndActivate(): Boolean {
        return try {
            // The result is false when the call activated nothing new.
            val result = remoteConfig.value.fetchAndActivate().await()
            result
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Get a configuration value as String.
     */
    fun getConfigValue(key: String): String {
        // Same lookup as getString.
        return remoteConfig.value.getString(key)
    }

    /**
     * Reads a remote config value as String.
     */
    fun getString(key: String): String {
        return remoteConfig.value.getString(key)
    }

    companion object {
        /**
         * Returns the default FirebaseRemoteConfig instance.
         */
        internal fun getRemoteConfig(): FirebaseRemoteConfig {
            // Read lazily on first use, so Firebase must be initialized before any getter or
            // initialize runs.
            return Firebase.remoteConfig
        }
    }
}
