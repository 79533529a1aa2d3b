/*
 * Builds an HTTP Basic Authorization value from a client id and the stored secret.
 */
package oauth.utils

import android.util.Base64

class ClientSecretBasic(private val clientSecret: String) {
    fun getBasicHeader(clientId: String?) = getRequestHeader(clientId, AUTHORIZATION_BASIC)

    private fun getRequestHeader(clientId: String?, authType: String): String {
        val auth = UriUtils.formUrlEncodeValue(clientId) + ":" + UriUtils.formUrlEncodeValue(clientSecret)
        // NO_WRAP keeps the Base64 text on one line, as a header value needs.
        return authType + ' ' + Base64.encodeToString(auth.toByteArray(), Base64.NO_WRAP)
    }
}
