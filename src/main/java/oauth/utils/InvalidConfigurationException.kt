package oauth.utils

/**
 * Thrown while reading the auth configuration file when a value is missing or malformed;
 * Configuration keeps its message in configurationError.
 */
class InvalidConfigurationException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
