package uy.com.tordevel.remotetools.models

/**
 * Utility class to add config support
 */
interface Configurator {
    /**
     * Method to call to start the remote config api
     */
    fun initialize()

    /**
     * Method to call to request a configuration refresh
     */
    fun sync(onComplete: ((Boolean) -> Unit))

    /**
     * Method to get values from the config api
     * @param key key to fetch value from
     */
    fun getValue(key: String): String
}
