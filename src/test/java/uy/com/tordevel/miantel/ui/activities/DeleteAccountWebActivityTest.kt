package uy.com.tordevel.miantel.ui.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.ViewGroup
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import oauth.ui.LoginActivity
import oauth.ui.LogoutActivity
import oauth.ui.TokenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Control
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.ui.fragments.SettingsFragment

/**
 * Account deletion in the web, as the settings' "Mi cuenta" opens it from the home: confirmed on the
 * page, the account is gone (the user is signed out and can't sign in again); refused, the page's
 * error page leads back to the app without deleting.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountWebActivityTest {

    @After
    fun signOut() {
        HomeScreen.signOut()
        // the account a test deleted is back for the next ones
        Control.reset()
    }

    /** From the home's menu, the settings' "Mi cuenta": the deletion page opens once the token is refreshed. */
    private fun openFromTheSettings(): Pair<SettingsActivity, DeleteAccountWebActivity> {
        val home = HomeScreen.open()
        // A phone always has one; the logout event names it.
        Settings.Secure.putString(home.contentResolver, Settings.Secure.ANDROID_ID, "5f2c9a0e7b1d4c3a")
        shadowOf(home).clickMenuItem(R.id.action_settings)
        val settings = HomeScreen.follow(home, SettingsActivity::class.java)
        val list = (settings.supportFragmentManager.fragments.single() as SettingsFragment).listView
        HomeScreen.press(HomeScreen.waitFor {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { settings.getString(R.string.settings_my_account) in HomeScreen.texts(it) }
        })
        val refresh = shadowOf(settings).nextStartedActivityForResult
        assertEquals(TokenActivity::class.java.name, refresh.intent.component!!.className)
        shadowOf(settings).receiveResult(refresh.intent, Activity.RESULT_OK, Intent().putExtra("auth_token", Control.token("tuid-0001")))
        return settings to HomeScreen.follow(settings, DeleteAccountWebActivity::class.java)
    }

    /** Signs in on the page the WebView loaded and confirms; returns where the page sends the WebView. */
    private fun confirm(web: DeleteAccountWebActivity, password: String): String {
        val url = shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
        val confirm = BackendSession.post(url, "user=ana.perez%40correo.example&password=$password")
        assertEquals(302, confirm.responseCode)
        return confirm.getHeaderField("Location")
    }

    /** Whether the customer, on the sign-in page that LoginActivity opens, gets in. */
    private fun canSignIn(): Boolean {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val page = Uri.parse(shadowOf(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl)
        val form = "user=ana.perez%40correo.example&password=clave123&state=${page.getQueryParameter("state")}&redirect_uri=" +
            Uri.encode(page.getQueryParameter("redirect_uri"))
        return BackendSession.post(page.buildUpon().clearQuery().build().toString(), form).responseCode == 302
    }

    @Test
    fun fromTheSettingsAConfirmedDeletionRemovesTheAccount() {
        val (settings, web) = openFromTheSettings()
        val webView = web.findViewById<WebView>(R.id.webView)

        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, confirm(web, "clave123")))
        assertTrue(web.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)

        // the settings take the deletion: the user is told, and signed out
        shadowOf(settings).receiveResult(web.intent, shadowOf(web).resultCode, null)
        assertEquals(settings.getString(R.string.account_deleted_success_message), ShadowToast.getTextOfLatestToast())
        assertEquals(LogoutActivity::class.java.name, shadowOf(settings).nextStartedActivityForResult.intent.component!!.className)
        assertFalse(canSignIn())
    }

    @Test
    fun aDeletionRefusedOnThePageEndsOnItsErrorPageWithoutDeleting() {
        val (_, web) = openFromTheSettings()
        val webView = web.findViewById<WebView>(R.id.webView)

        // a wrong password: the page sends the WebView to its error page, whose link leads back to the app
        val error = confirm(web, "otra-clave")
        val page = URL(error).openConnection() as HttpURLConnection
        assertEquals(200, page.responseCode)
        val back = Regex("href=\"([^\"]+)\"").find(page.inputStream.bufferedReader().readText())!!.groupValues[1]
        webView.loadUrl(error)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, back))

        assertTrue(web.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(web).resultCode)
        assertTrue(canSignIn())
    }
}
