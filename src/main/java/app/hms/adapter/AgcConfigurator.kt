package app.hms.adapter

import com.huawei.agconnect.remoteconfig.AGConnectConfig
import uy.com.tordevel.remotetools.models.Configurator

/**
 * Remote configuration on Huawei devices (AppGallery Connect).
 */
class AgcConfigurator : Configurator {

    private val config: AGConnectConfig by lazy { AGConnectConfig.getInstance() }

    override fun initialize() {
        config
    }

    /**
     * Fetched values are applied at once, so getValue reads them right after onComplete(true).
     */
    override fun sync(onComplete: (Boolean) -> Unit) {
        config.fetch()
            .addOnSuccessListener { values ->
                config.apply(values)
                onComplete(true)
            }
            .addOnFailureListener { onComplete(false) }
    }

    override fun getValue(key: String): String = config.getValueAsString(key)
}
