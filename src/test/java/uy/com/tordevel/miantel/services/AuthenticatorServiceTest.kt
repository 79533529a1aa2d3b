package uy.com.tordevel.miantel.services

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import oauth.ui.LoginActivity
import oauth.ui.TokenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.handlers.MiTordevelAuthenticator

@RunWith(RobolectricTestRunner::class)
class AuthenticatorServiceTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun authenticatorSendsNewAccountsToSignInAndUncachedTokensToRefresh() {
        assertNotNull(Robolectric.buildService(AuthenticatorService::class.java).create().get()
            .onBind(Intent("android.accounts.AccountAuthenticator")))

        val type = context.getString(R.string.ACCOUNT_TYPE)
        val authenticator = MiTordevelAuthenticator(context)
        val added = authenticator.addAccount(null, type, null, null, null)
        assertEquals(LoginActivity::class.java.name,
            added.getParcelable<Intent>(AccountManager.KEY_INTENT)!!.component!!.className)

        val account = Account("Ana", type)
        AccountManager.get(context).addAccountExplicitly(account, null, null)
        val uncached = authenticator.getAuthToken(null, account, "authToken", null)
        assertEquals(TokenActivity::class.java.name,
            uncached.getParcelable<Intent>(AccountManager.KEY_INTENT)!!.component!!.className)

        AccountManager.get(context).setAuthToken(account, "authToken", "token-1")
        assertEquals("token-1", authenticator.getAuthToken(null, account, "authToken", null)
            .getString(AccountManager.KEY_AUTHTOKEN))
    }
}
