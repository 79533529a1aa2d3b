/*
 * Loads the OAuth client settings from a raw JSON resource and exposes them as parsed strings,
 * URIs and host lists. The constructor reads and parses the file, then fills each field through
 * optional or required getters. The getters validate values and throw
 * InvalidConfigurationException. Init catches that exception and stores its message in
 * configurationError instead of failing. getInstance shares one instance through a weak reference,
 * so callers should check configurationError before using the fields.
 */
package oauth.utils

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import oauth.utils.Constants.Keys.AUTHORIZATION_SCOPE
import oauth.utils.Constants.Keys.BASE_HOST
import oauth.utils.Constants.Keys.CLIENT_ID
import oauth.utils.Constants.Keys.REDIRECTION_URI
import oauth.utils.Constants.Keys.SECURE_REQUEST
import okio.Buffer
import okio.Okio
import org.json.JSONException
import org.json.JSONObject

class Configuration private constructor(context: Context, configFile: Int) {

    internal var baseUrl: String? = null
    internal lateinit var scope: String
    internal var clientId: String? = null
    private var isHttpsRequired = false
    var configurationError: String? = null
        private set

    private val mResources: Resources
    private var mConfigJson: JSONObject? = null

    internal lateinit var redirectUri: Uri

    internal lateinit var authEndpointUri: Uri

    internal lateinit var tokenEndpointUri: Uri

    internal lateinit var userInfoEndpointUri: Uri

    internal lateinit var endSessionEndpoint: Uri

    internal lateinit var registrationEndpointUri: Uri

    internal lateinit var migrationEndpoint: Uri

    internal lateinit var whitelistedHosts: Array<String?>

    internal lateinit var externalUrls: Array<String?>

    companion object {
        // The instance lives only while something else holds it; once it is collected, the next
        // getInstance builds a new one.
        private var sInstance = WeakReference<Configuration>(null)

        // configFile matters only when a new instance is built; while one is alive, a different
        // resource id is ignored.
        fun getInstance(context: Context, configFile: Int): Configuration {
            var config = sInstance.get()
            if (null == config) {
                config = Configuration(context, configFile)
                sInstance = WeakReference(config)
                return config
            }

            return config
        }
    }

    init {
        mResources = context.resources
        try {
            readConfiguration(configFile)
        } catch (exception: InvalidConfigurationException) {
            // A failing required value stops readConfiguration there, so later lateinit fields
            // stay unset and reading them throws UninitializedPropertyAccessException.
            configurationError = exception.message
        }
    }

    @Throws(InvalidConfigurationException::class)
    private fun readConfiguration(configFile: Int) {
        val configInputStream = mResources.openRawResource(configFile)
        val source = Okio.buffer(Okio.source(configInputStream))
        val configContent = Buffer()
        try {
            // The whole resource is read into memory and decoded as UTF-8 before JSON parsing.
            source.readAll(configContent)
            mConfigJson = JSONObject(configContent.readString(Charset.forName("UTF-8")))
        } catch (ex: IOException) {
            throw InvalidConfigurationException("Failed to read config: " + ex.message)
        } catch (ex: JSONException) {
            throw InvalidConfigurationException("Unable to parse config: " + ex.message)
        } finally {
            try {
                // Close errors are swallowed so they cannot replace a read or parse error thrown
                // above.
                source.close()
            } catch (ignored: IOException) {
            }
        }

        baseUrl = getConfigString(BASE_HOST)
        clientId = getConfigString(CLIENT_ID)
        // Only baseUrl and clientId may be absent; every later key is required and is checked in
        // this order.
        scope = getRequiredConfigString(AUTHORIZATION_SCOPE)
        redirectUri = getRequiredConfigUri(REDIRECTION_URI)
        authEndpointUri = getRequiredConfigWebUri(AUTHORIZATION_URI)
        tokenEndpointUri = getRequiredConfigWebUri(TOKEN_URI)
        userInfoEndpointUri = getRequiredConfigWebUri(USERINFO_URI)
        endSessionEndpoint = getRequiredConfigWebUri(END_SESSION_URI)
        registrationEndpointUri = getRequiredConfigWebUri(REGISTRATION_URI)
        migrationEndpoint = getRequiredConfigWebUri(MIGRATION_URI)
        whitelistedHosts = getRequiredConfigArray(WHITELIST)
        externalUrls = getRequiredConfigArray(EXTERNAL_URLS)

        // Falls back to true when https_required is missing or not readable as a boolean.
        isHttpsRequired = mConfigJson!!.optBoolean(SECURE_REQUEST, true)
    }

    private fun getConfigArray(propertyName: String): Array<String?>? {
        // optJSONArray yields null when the key is absent or not an array, which
        // getRequiredConfigArray turns into an error; an empty array is accepted.
        val jsonArray = mConfigJson!!.optJSONArray(propertyName) ?: return null
        val array = arrayOfNulls<String?>(jsonArray.length())
        for (i in array.indices) {
            array[i] = jsonArray.getString(i)
        }

        return array
    }

    @Throws(InvalidConfigurationException::class)
    private fun getRequiredConfigArray(propertyName: String): Array<String?> {
        return getConfigArray(propertyName) ?: throw InvalidConfigurationException(
            "$propertyName is required but not specified in the config"
        )
    }

    private fun getConfigString(propName: String): String? {
        // Trimming drops spaces and control characters, so "  abc " becomes "abc", and a missing
        // or blank value becomes null.
        val value = mConfigJson!!.optString(propName).trim { it <= ' ' }
        return if (value.isEmpty()) null
        else value
    }

    @Throws(InvalidConfigurationException::class)
    private fun getRequiredConfigString(propName: String): String {
        return getConfigString(propName) ?: throw InvalidConfigurationException(
            "$propName is required but not specified in the config"
        )
    }

    @Throws(InvalidConfigurationException::class)
    private fun getRequiredConfigUri(propName: String): Uri {
        val uriStr = getRequiredConfigString(propName)
        var uri: Uri
        try {
            uri = Uri.parse(uriStr)
        } catch (ex: Throwable) {
            throw InvalidConfigurationException("$propName could not be parsed", ex)
        }

        if (!uri.isHierarchical || !uri.isAbsolute)
            throw InvalidConfigurationException("$propName must be hierarchical and absolute")

        if (!TextUtils.isEmpty(uri.encodedUserInfo))
            throw InvalidConfigurationException("$propName must not have user info")

        if (!TextUtils.isEmpty(uri.encodedQuery))
            throw InvalidConfigurationException("$propName must not have query parameters")

        if (!TextUtils.isEmpty(uri.encodedFragment))
            throw InvalidConfigurationException("$propName must not have a fragment")

        return uri
    }

    @Throws(InvalidConfigurationException::class)
    private fun getRequiredConfigWebUri(propName: String): Uri {
        val uri = getRequiredConfigUri(propName)
        val scheme = uri.scheme
        // Only endpoints pass through this scheme check; redirectUri skips it and may use a custom
        // scheme.
        if (TextUtils.isEmpty(scheme) || ("http" != scheme && "https" != scheme))
            throw InvalidConfigurationException("$propName must have an http or https scheme")

        return uri
    }
}
