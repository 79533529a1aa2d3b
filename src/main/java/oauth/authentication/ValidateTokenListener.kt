/*
 * Callback pair that reports either a usable token or an Error.
 */
package oauth.authentication

import uy.com.tordevel.miantel.ui.vo.error.Error

interface ValidateTokenListener {
    fun onTokenRetrieved(authToken: String)
    fun onTokenError(error: Error)
}
