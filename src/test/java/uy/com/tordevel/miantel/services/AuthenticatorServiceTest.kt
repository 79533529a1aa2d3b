/*
 * Checks the account authenticator under Robolectric, first as the account manager reaches it and
 * then through a whole sign-in. The bound service must return a binder. addAccount must answer
 * with an intent for LoginActivity, and getAuthToken for an account with no stored token must
 * answer with an intent for TokenActivity. The second test hands addAccount a response that
 * collects answers. It posts the sign-in form and feeds the resulting redirect to the
 * LoginActivity WebView, then pumps the main looper until the response is answered. That answer's
 * account must match the SessionHandler's, and getAuthToken must then return the session's access
 * token.
 */
package uy.com.tordevel.miantel.services

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.IAccountAuthenticatorResponse
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import oauth.authentication.SessionHandler
import oauth.ui.LoginActivity
import oauth.ui.TokenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.handlers.MiTordevelAuthenticator
import uy.com.tordevel.miantel.repository.api.BackendSession

@RunWith(RobolectricTestRunner::class)
class AuthenticatorServiceTest {

    /**
     * Read through a getter on each use, so every access returns the application Robolectric set
     * up for the running test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun authenticatorSendsNewAccountsToSignInAndUncachedTokensToRefresh() {
        // A null binder here would mean the service does not answer a bind with the
        // AccountAuthenticator action.
        assertNotNull(Robolectric.buildService(AuthenticatorService::class.java).create().get()
            .onBind(Intent("android.accounts.AccountAuthenticator")))

        val type = context.getString(R.string.ACCOUNT_TYPE)
        val authenticator = MiTordevelAuthenticator(context)
        // With no response object nobody waits for a later answer, so the returned bundle itself
        // must carry the sign-in intent.
        val added = authenticator.addAccount(null, type, null, null, null)
        assertEquals(LoginActivity::class.java.name,
            added.getParcelable<Intent>(AccountManager.KEY_INTENT)!!.component!!.className)

        val account = Account("Ana", type)
        // Added with no password and no user data, so the authenticator has nothing stored to
        // answer getAuthToken with directly.
        AccountManager.get(context).addAccountExplicitly(account, null, null)
        val uncached = authenticator.getAuthToken(null, account, "authToken", null)
        assertEquals(TokenActivity::class.java.name,
            uncached.getParcelable<Intent>(AccountManager.KEY_INTENT)!!.component!!.className)
        AccountManager.get(context).removeAccountExplicitly(account)
    }

    /** An account-manager caller is answered once the user signed in, and then gets the token the app sends. */
    @Test
    fun anAccountManagerCallerIsAnsweredAfterSignInAndGetsThePlainToken() {
        // Errors add an empty Bundle, so an error makes Account(...) below fail on a null name
        // instead of passing silently.
        val answers = mutableListOf<Bundle>()
        val response = AccountAuthenticatorResponse(object : IAccountAuthenticatorResponse.Stub() {
            override fun onResult(value: Bundle) { answers += value }
            override fun onRequestContinued() {}
            override fun onError(errorCode: Int, errorMessage: String?) { answers += Bundle() }
        })
        val authenticator = MiTordevelAuthenticator(context)
        // Passing the response lets the authenticator answer the caller later, once sign-in
        // completes.
        val intent = authenticator.addAccount(response, context.getString(R.string.ACCOUNT_TYPE), null, null, null)
            .getParcelable<Intent>(AccountManager.KEY_INTENT)!!

        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val webView = login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // signIn returns the page's Location header; giving it to the client mimics the WebView
        // following the redirect back to the app.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, signIn(Uri.parse(shadowOf(webView).lastLoadedUrl)))
        val end = System.currentTimeMillis() + 15_000
        // Idling runs posted main-thread work, and the sleep lets background threads progress;
        // after 15 s without an answer, answers stays empty and single() fails.
        while (answers.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val account = Account(answers.single().getString(AccountManager.KEY_ACCOUNT_NAME), answers.single().getString(AccountManager.KEY_ACCOUNT_TYPE))
        val session = SessionHandler.getInstance(context)
        assertEquals(session.getAccount(), account)
        // With the session now stored, getAuthToken must return the token itself under
        // KEY_AUTHTOKEN, not an intent.
        assertEquals(session.getSessionInfo()!!.access_token,
            authenticator.getAuthToken(response, account, "authToken", null).getString(AccountManager.KEY_AUTHTOKEN))
        session.accountHandler.removeAccountExplicitly(account)
    }

    /** The seeded user signs in on the stand-in's page, as in the WebView; returns the page's redirect. */
    private fun signIn(page: Uri): String {
        // state is copied from the loaded page's query so the server can match the request, and
        // redirect_uri is re-encoded because it is itself a URL.
        val form = "user=ana.perez%40correo.example&password=clave123&state=${page.getQueryParameter("state")}&redirect_uri=" +
            Uri.encode(page.getQueryParameter("redirect_uri"))
        // The form goes to the page's address with its query removed, and no redirect is followed
        // here so the Location header can be read.
        return BackendSession.post(page.buildUpon().clearQuery().build().toString(), form).getHeaderField("Location")
    }
}
