package app.cast.session

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import uy.com.tordevel.remotetools.models.Configurator

/**
 * Remote configuration with Firebase Remote Config.
 */
class FirebaseConfigurator : Configurator {

    private val remoteConfig: FirebaseRemoteConfig by lazy { Firebase.remoteConfig }

    override fun initialize() {
        remoteConfig
    }

    /**
     * Reports whether the fetch and activation ran, not whether new values were activated.
     */
    override fun sync(onComplete: (Boolean) -> Unit) {
        remoteConfig.fetchAndActivate().addOnCompleteListener { onComplete(it.isSuccessful) }
    }

    override fun getValue(key: String): String = remoteConfig.getString(key)
}
