/*
 * Form-URL-encodes single values as UTF-8 and turns a URL's query string into a name-to-value map
 * that keeps the query's order.
 */
package oauth.utils

import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object UriUtils {
    fun formUrlEncodeValue(value: String?): String {
        try {
            return URLEncoder.encode(value, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            throw InvalidConfigurationException("Error: UTF-8 no soportado")
        }
    }

    fun getQueryParameters(url: String): MutableMap<String, String> {
        val uri = Uri.parse(url)
        val parameterNames = uri.queryParameterNames

        val result: MutableMap<String, String> = LinkedHashMap()
        // Each name appears once, so for a=1&a=2 getQueryParameter gives the first value and the
        // map holds a=1.
        for (name in parameterNames) {
            val value = uri.getQueryParameter(name)
            result[name] = value ?: ""
        }

        return result
    }
}
