/*
 * Exercises SessionHandler under Robolectric: opening a session stores the access token encrypted
 * in the account and returns it decrypted, closing it logs the user out, a token counts as valid
 * only before its expiry, and refresh requests reach the listener with either an error or the new
 * token.
 */
package oauth.authentication

import android.accounts.AccountManager
import android.content.Context
import oauth.dto.AuthInfo
import oauth.ui.IAuthActivity
import oauth.ui.IRefreshCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.keystore.AndroidKeyStoreProvider
import uy.com.tordevel.miantel.ui.vo.error.Code
import uy.com.tordevel.miantel.ui.vo.error.Error

@RunWith(RobolectricTestRunner::class)
class SessionHandlerTest {

    /**
     * Read afresh on each use rather than kept from one test to the next.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var handler: SessionHandler

    @Before
    fun setUp() {
        // Installed before the handler is built, since opening a session encrypts the token.
        AndroidKeyStoreProvider.install()
        handler = SessionHandler(context)
    }

    /**
     * A session with the given expiry in milliseconds since the epoch; the asserts use "access-1"
     * as its token, "uuid-1" as its user identifier and "sub-1" inside its URN.
     */
    private fun open(expiry: Long) = handler.openSession(
        AuthInfo("ana", "Ana", "ana@correo.example", "uuid-1", "sub-1", "access-1", "id-1", expiry, "099123456")
    )

    @Test
    fun sessionKeepsTheTokenEncryptedAndIsClosedOnLogout() {
        assertEquals(ANONYMOUS_USER, handler.getUserIdentifier())
        open(System.currentTimeMillis() + 60_000)

        val account = handler.getAccount()!!
        // The account's raw user data differs from the plain token, while getSessionInfo returns
        // it decrypted.
        assertNotEquals("access-1", AccountManager.get(context).getUserData(account, "access_token"))
        assertEquals("access-1", handler.getSessionInfo()!!.access_token)
        assertEquals("uuid-1", handler.getUserIdentifier())
        // The URN is built as "tuid:sub:" followed by the sub value.
        assertEquals("tuid:sub:sub-1", handler.tuIdSubUrn)

        handler.closeSession()
        assertFalse(handler.isUserLoggedIn)
        assertNull(handler.getSessionInfo())
    }

    @Test
    fun tokenIsValidOnlyBeforeItsExpiry() {
        // No session yet, so no valid token.
        assertNull(handler.checkTokenValidity())
        open(System.currentTimeMillis() + 60_000)
        assertEquals("access-1", handler.checkTokenValidity())

        // An expiry one millisecond in the past already makes the token invalid.
        handler.updateSessionToken("access-2", System.currentTimeMillis() - 1)
        assertNull(handler.checkTokenValidity())
        handler.updateSessionToken("access-3", System.currentTimeMillis() + 60_000)
        assertEquals("access-3", handler.checkTokenValidity())
    }

    @Test
    fun onlyOneTokenRefreshRunsAtATime() {
        open(System.currentTimeMillis() + 60_000)
        val results = mutableListOf<String>()
        val listener = object : ValidateTokenListener {
            override fun onTokenRetrieved(authToken: String) { results += authToken }
            override fun onTokenError(error: Error) { results += error.errorCode.name }
        }
        var pending: IRefreshCallback? = null
        val activity = object : IAuthActivity {
            override fun onTokenExpired() {}
            override fun logout() {}
            override fun refreshToken(callback: IRefreshCallback?) { pending = callback }
        }

        // With no activity there is nothing to refresh through, so the listener gets ERROR.
        handler.requestNewToken(null, listener)
        handler.requestNewToken(activity, listener)
        handler.requestNewToken(activity, listener)
        // Of the two calls with the activity, one starts a refresh and the other is answered with
        // ERROR at once; the first call's ERROR makes the other one.
        assertEquals(listOf(Code.ERROR.name, Code.ERROR.name), results)

        // The waiting refresh callback hands "fresh" straight to the listener.
        pending!!.onRefresh("fresh")
        assertEquals("fresh", results.last())
        // After the first refresh ends, a new request is accepted and reaches the activity.
        handler.requestNewToken(activity, listener)
        pending!!.onError(Error(Code.TOKEN_EXPIRED))
        assertEquals(Code.TOKEN_EXPIRED.name, results.last())
        // Four results in all: ERROR, ERROR, "fresh" and TOKEN_EXPIRED, so each callback reached
        // the listener exactly once.
        assertTrue(results.size == 4)
    }
}
