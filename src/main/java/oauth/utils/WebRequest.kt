/*
 * Models outgoing web requests as a sealed family of five Uri-backed kinds that share a header
 * map, a URL view and a state query lookup. The companion holds string constants for the
 * risky-context and migration results.
 */
package oauth.utils

import android.net.Uri

sealed class WebRequest private constructor(
    private val uri: Uri
) {
    companion object {
        const val RISKY_AUTH_CONTEXT: String = "RiskyAuthnContextException"

        //Migration Process
        const val MIGRATION_RESULT_OK: String = "OK"
        const val MIGRATION_RESULT_AUTHENTICATED: String = "USER_AUTHN_TUID"
        const val MIGRATION_RESULT_INCOMPLETE: String = "USER_AUTHN_TUID"
        const val MIGRATION_RESULT_ERROR: String = "FAILED"

        const val PATH_USER_MIGRATED = "userAlreadyMigrated"
    }

    private val headers: MutableMap<String, String> = LinkedHashMap()
    private var postData: PostData = PostData.empty()

    private constructor(uri: Uri, headers: Map<String, String>) : this(uri) {
        this.headers.putAll(headers)
    }

    private constructor(uri: Uri, headers: Map<String, String>, postData: PostData) : this(uri) {
        this.headers.putAll(headers)
        this.postData = postData
    }

    /**
     * Parsed from the Uri on each read, and null when the URL carries no state parameter.
     */
    val state: String?
        get() = uri.getQueryParameter("state")

    /**
     * Hands out the backing map itself, so headers that callers add change this request's headers.
     */
    fun getHeaders(): MutableMap<String, String> {
        return headers
    }

    fun toUrl(): String {
        return uri.toString()
    }

    /**
     * Subclasses pass only the Uri, so their headers start empty.
     */
    class RegistrationRequest(uri: Uri) : WebRequest(uri)

    class LogoutRequest(uri: Uri) : WebRequest(uri)

    class AuthenticationRequest(uri: Uri) : WebRequest(uri)

    class MigrationRequest(uri: Uri) : WebRequest(uri)

    class RefreshTokenRequest(uri: Uri) : WebRequest(uri)
}
