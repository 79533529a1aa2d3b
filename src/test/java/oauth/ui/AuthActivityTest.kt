package oauth.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import java.net.HttpURLConnection
import java.net.URL
import oauth.authentication.SessionHandler
import oauth.dto.AuthInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Control
import stubs.keystore.AndroidKeyStoreProvider
import uy.com.tordevel.miantel.databinding.MyServiceBinding
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.activities.MainActivity
import uy.com.tordevel.miantel.ui.fragments.MyServicesFragment
import uy.com.tordevel.miantel.utils.SharedPreferencesController

/** Sign-in, token refresh, logout and migration (from the home) as the WebView of AuthActivity drives them. */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val session get() = SessionHandler.getInstance(context)

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        // A session left by an earlier test goes without closeSession's wipe of the app data,
        // which would run alongside this test.
        session.getAccount()?.let { session.accountHandler.removeAccountExplicitly(it) }
    }

    private fun <T : AuthActivity> launch(type: Class<T>, intent: Intent = Intent(context, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun webView(activity: Activity) =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView

    private fun loadedUrl(activity: Activity) = Uri.parse(shadowOf(webView(activity)).lastLoadedUrl)

    /** Hands [url] to the page's WebViewClient, as the WebView does when the page navigates. */
    private fun navigate(activity: Activity, url: String) {
        shadowOf(webView(activity)).webViewClient.shouldOverrideUrlLoading(webView(activity), url)
    }

    /**
     * Signs the seeded user in on the stand-in's page that [page] opened, as the user would in the
     * WebView, and returns the redirect the page answers with.
     */
    private fun signIn(page: Uri, state: String? = page.getQueryParameter("state")): String {
        val form = "user=ana.perez%40correo.example&password=clave123&state=$state&redirect_uri=" +
            Uri.encode(page.getQueryParameter("redirect_uri"))
        val connection = BackendSession.post(page.buildUpon().clearQuery().build().toString(), form)
        assertEquals(302, connection.responseCode)
        return connection.getHeaderField("Location")
    }

    private fun redirect(query: String) = "uy.com.tordevel.hg.miantel://LoginRedirect?$query"

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    private fun awaitFinish(activity: Activity) = await("activity did not finish") { activity.isFinishing }

    private val preferences get() = SharedPreferencesController.getInstance(context)

    private fun openSession() = session.openSession(
        AuthInfo("Ana", "Ana", "ana.perez@correo.example", "uuid", "tuid-0001", "old-token", "id", System.currentTimeMillis() + 60_000, "099123456")
    )

    @Test
    fun signInExchangesTheCodeAndOpensTheSession() {
        val activity = launch(LoginActivity::class.java)
        val page = loadedUrl(activity)
        assertEquals("signup.idp.example", page.host)
        assertEquals("code", page.getQueryParameter("response_type"))

        navigate(activity, signIn(page))
        awaitFinish(activity)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(session.isUserLoggedIn)
        assertEquals("ana.perez@correo.example", session.email)
        assertEquals("4b1f3c2e-0001-4000-8000-000000000001", session.uuid)
        assertEquals("099123456", session.phoneNumber)
    }

    @Test
    fun callbackErrorsEndTheFlowWithTheirResultCodes() {
        val expired = launch(LoginActivity::class.java)
        navigate(expired, redirect("error=access_denied&error_description=RiskyAuthnContextException"))
        assertEquals(RESULT_AUTH_EXPIRED, shadowOf(expired).resultCode)

        val migrated = launch(LoginActivity::class.java)
        navigate(migrated, "https://accounts.idp.example/userAlreadyMigrated")
        assertEquals(RESULT_ERROR_USER_MIGRATED, shadowOf(migrated).resultCode)

        val forged = launch(LoginActivity::class.java)
        navigate(forged, signIn(loadedUrl(forged), state = "forged"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RESULT_ERROR, shadowOf(forged).resultCode)
        assertFalse(session.isUserLoggedIn)
    }

    @Test
    fun onlySignInPagesStayInTheWebView() {
        val activity = launch(LoginActivity::class.java)

        navigate(activity, "https://login.idp.example/oidc/otp")
        assertEquals("https://login.idp.example/oidc/otp", shadowOf(webView(activity)).lastLoadedUrl)

        navigate(activity, "https://signup.idp.example/terminosContrato.html")
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        navigate(activity, "https://www.telco.example/ayuda")
        assertEquals("https://www.telco.example/ayuda", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("https://login.idp.example/oidc/otp", shadowOf(webView(activity)).lastLoadedUrl)
    }

    @Test
    fun tokenRefreshStoresTheNewToken() {
        openSession()
        val activity = launch(TokenActivity::class.java)
        val page = loadedUrl(activity)
        assertEquals("/oidc/authorize", page.path)
        assertEquals("ana.perez@correo.example", page.getQueryParameter("login_hint"))

        navigate(activity, signIn(page))
        awaitFinish(activity)

        val token = shadowOf(activity).resultIntent.getStringExtra("auth_token")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(token, session.checkTokenValidity())
        assertTrue(token != "old-token")
    }

    @Test
    fun logoutClosesTheSession() {
        openSession()
        val token = Control.token("tuid-0001")
        val activity = launch(LogoutActivity::class.java)
        val page = loadedUrl(activity)
        assertEquals("/oidc/logout", page.path)
        assertEquals("ana.perez@correo.example", page.getQueryParameter("mail"))
        // the page, loaded as the WebView does, ends the session at the server too
        (URL(page.toString()).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.responseCode
        val userinfo = URL("https://login.idp.example/oidc/userinfo").openConnection() as HttpURLConnection
        userinfo.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, userinfo.responseCode)

        preferences.setMigration(true)
        navigate(activity, redirect(""))

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(session.isUserLoggedIn)
        await("local data not wiped") { !preferences.getMigration() }
    }

    /** Signs in with [user] on the migration page that [activity] loaded, and hands where the page sends it back to the activity. */
    private fun migrate(activity: Activity, user: String, password: String) {
        val page = loadedUrl(activity)
        val form = "user=" + Uri.encode(user) + "&password=$password&callbackUrl=" + Uri.encode(page.getQueryParameter("callbackUrl"))
        val connection = BackendSession.post(page.buildUpon().clearQuery().build().toString(), form)
        assertEquals(302, connection.responseCode)
        navigate(activity, connection.getHeaderField("Location"))
    }

    /** The signed-out home's welcome card, tapped: the sign-in (or migration) screen it opens. */
    private fun <T : AuthActivity> fromTheWelcomeCard(home: MainActivity, screen: Class<T>): T {
        shadowOf(Looper.getMainLooper()).idle()
        val services = home.supportFragmentManager.fragments.first { it is MyServicesFragment }
        HomeScreen.press(DataBindingUtil.getBinding<MyServiceBinding>(services.requireView())!!.welcomeContainer.messageContainer)
        return HomeScreen.follow(home, screen)
    }

    /** Submits the page's form to the page's address as the WebView does: its hidden fields, and the login and password typed in. */
    private fun submit(url: String, page: String, password: String): HttpURLConnection {
        val hidden = Regex("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"/>").findAll(page)
            .joinToString("") { "&" + it.groupValues[1] + "=" + Uri.encode(it.groupValues[2].replace("&quot;", "\"")) }
        return BackendSession.post(url, "user=ana.perez%40correo.example&password=$password$hidden")
    }

    /** From the signed-out home: a wrong password is refused on a page that asks again, and the right one typed there signs in. */
    @Test
    fun fromTheHomeAWrongPasswordIsAskedAgainAndTheRightOneThenSignsIn() {
        DynConfig.getInstance().setup()
        try {
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val login = fromTheWelcomeCard(home, LoginActivity::class.java)
            val url = shadowOf(webView(login)).lastLoadedUrl
            val refused = submit(url, HomeScreen.page(webView(login)), "clave321")
            val again = refused.inputStream.bufferedReader().readText()
            assertTrue(again, again.contains("Usuario o contraseña incorrectos."))

            val signedIn = submit(url, again, "clave123")
            assertEquals(302, signedIn.responseCode)
            navigate(login, signedIn.getHeaderField("Location"))
            awaitFinish(login)
            shadowOf(home).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
            HomeScreen.card(home, "99123456")
        } finally {
            HomeScreen.signOut()
        }
    }

    /** Signs in on the page the migration went on to, and hands the result to the home, which then shows the services. */
    private fun signInAndBackHome(home: MainActivity, migration: MigrationActivity) {
        navigate(migration, signIn(loadedUrl(migration)))
        awaitFinish(migration)
        assertEquals(Activity.RESULT_OK, shadowOf(migration).resultCode)
        shadowOf(home).receiveResult(migration.intent, shadowOf(migration).resultCode, shadowOf(migration).resultIntent)
        HomeScreen.card(home, "99123456")
    }

    /**
     * From the home, with the migration on: the customer's old account is migrated and they sign in. Migrating
     * it again, the page tells it was; the home takes them through the migration once more, where they sign in
     * with the account itself.
     */
    @Test
    fun fromTheHomeAnOldAccountIsMigratedOnceThenItsOwnerSignsIn() {
        Control.reset()
        DynConfig.getInstance().setup()
        // published on the config console: the home signs in through the migration
        HomeScreen.publish("tuid_habilitar_migracion" to "true")
        try {
            var home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            var migration = fromTheWelcomeCard(home, MigrationActivity::class.java)
            migrate(migration, "aperez", "vieja123")
            assertTrue(preferences.getMigration())
            signInAndBackHome(home, migration)
            HomeScreen.signOut()

            home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            migration = fromTheWelcomeCard(home, MigrationActivity::class.java)
            migrate(migration, "aperez", "vieja123")
            assertEquals(RESULT_ERROR_USER_MIGRATED, shadowOf(migration).resultCode)
            shadowOf(home).receiveResult(migration.intent, RESULT_ERROR_USER_MIGRATED, null)
            migration = HomeScreen.follow(home, MigrationActivity::class.java)
            migrate(migration, "ana.perez@correo.example", "clave123")
            assertEquals("/oidc/authorize", loadedUrl(migration).path)
            signInAndBackHome(home, migration)
            assertTrue(shadowOf(migration).resultIntent.getBooleanExtra("loginProcess", false))
        } finally {
            HomeScreen.publish()
            HomeScreen.signOut()
            Control.reset()
        }
    }

    @Test
    fun signedInMigrationHandsOverTheLegacyTokenAndClosesTheOldSession() {
        openSession()
        val activity = launch(MigrationActivity::class.java, Intent(context, MigrationActivity::class.java).putExtra(TOKEN_KEY, "legacy-jwt"))
        await("migration page not loaded") { shadowOf(webView(activity)).lastLoadedUrl != null }
        assertEquals("legacy-jwt", loadedUrl(activity).getQueryParameter("token"))

        navigate(activity, redirect("result=OK"))

        assertFalse(session.isUserLoggedIn)
        assertEquals("/oidc/authorize", loadedUrl(activity).path)
        // closeSession wipes the local data, the migration flag set just before included.
        await("local data not wiped") { !preferences.getMigration() }
    }
}
