package uy.com.tordevel.remotetools.models

/**
 * Wraps our reporting project
 */
interface Reporter {
    /**
     * Sends a custom message to the api
     */
    fun sendLog(message: String, tag: String)

    /**
     * Sends a custom exception to the api
     */
    fun sendException(exception: Throwable)
}
