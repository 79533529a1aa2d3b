/*
 * Runs OAuth-style flows inside a WebView and turns the redirect back to the app into an activity
 * result. The flows are authentication, registration, token refresh, logout and account migration.
 * A subclass starts a flow with one of the public methods: it asks AuthViewModel for a WebRequest,
 * stores it in request and loads its URL. Each navigation passes through shouldOverrideUrlLoading.
 * There, callback URLs go to processCallback, which branches on the stored request's type and may
 * hand an authorization code to the view model. The view model's requestState LiveData then
 * produces the success result. Each result goes through sendResult, which clears the request,
 * answers any account authenticator caller, sets the result and finishes.
 */
package oauth.ui

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.io.Serializable
import kotlinx.coroutines.launch
import oauth.authentication.OauthClient
import oauth.authentication.RequestState
import oauth.authentication.SessionHandler
import oauth.utils.UriUtils
import oauth.utils.WebRequest
import oauth.utils.WebRequest.AuthenticationRequest
import oauth.utils.WebRequest.LogoutRequest
import oauth.utils.WebRequest.MigrationRequest
import oauth.utils.WebRequest.RefreshTokenRequest
import oauth.utils.WebRequest.RegistrationRequest
import uy.com.tordevel.core.reports.MigrationErrorException
import uy.com.tordevel.core.reports.ReportKeyBuilder
import uy.com.tordevel.miantel.utils.AnalyticsController
import uy.com.tordevel.miantel.utils.FirebaseUtils
import uy.com.tordevel.miantel.utils.SharedPreferencesController

/**
 * Abstract so that a subclass decides which flow to start; the subclass reports its own failures
 * through sendErrorResult or sendCancelResult.
 */
abstract class AuthActivity : AppCompatActivity() {

    private lateinit var viewModel: AuthViewModel
    /**
     * Declared as a field initializer so the launcher is registered before the activity starts. On
     * OK the picked Uris go to the waiting WebView callback; on cancel the callback gets null,
     * which releases the page's file input.
     */
    private val openFileResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                fileCallback?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        result.resultCode,
                        result.data
                    )
                )
                fileCallback = null
            }
            RESULT_CANCELED -> {
                fileCallback?.onReceiveValue(null)
            }
            else -> {
                // do nothing
            }
        }
    }

    private lateinit var webView: WebView
    /**
     * The flow in progress. processCallback branches on its subtype, and sendResult sets it back
     * to null.
     */
    private var request: WebRequest? = null
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set when a migration callback reports USER_AUTHN_TUID, so that the later Authorized result
     * carries a "loginProcess" extra.
     */
    private var loginProcess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val client = OauthClient.getInstance()
        // The factory passes the OauthClient singleton. ViewModelProvider returns the same
        // instance across configuration changes, so a token exchange in progress survives a
        // rotation.
        viewModel =
            ViewModelProvider(this, AuthViewModel.Factory(client, application))
                .get(AuthViewModel::class.java)
        webView = initWebView()
        setContentView(webView)
        initObservables()
    }

    private fun initObservables() {
        // Only terminal states finish the activity. On success the cookies are flushed first so
        // that the server session survives the finish.
        viewModel.requestState.observe(this) { requestState ->
            when (requestState) {
                is RequestState.Authorized -> {
                    val extras = Intent()
                    extras.putExtra("authinfo", requestState.info as Serializable)
                    if (loginProcess) extras.putExtra("loginProcess", true)
                    persistCookies()
                    sendSuccessResult(extras)
                }
                is RequestState.Authenticated -> {
                    persistCookies()
                    sendSuccessResult(Intent().putExtra("auth_token", requestState.token))
                }
                is RequestState.AuthenticationError,
                RequestState.AuthorizationError -> sendErrorResult()
            }
        }
    }

    private fun initWebView() = WebView(this).apply {
        settings.javaScriptEnabled = true
        webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The callback is kept until the picker returns; returning true tells the WebView
                // that the app will answer it.
                fileCallback = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                openFileResult.launch(intent)
                return true
            }
        }
        webViewClient = object : WebViewClient() {
            // The checks run in order, and true is always returned, so the WebView never navigates
            // by itself. Example: a callback URL whose path contains the segment
            // userAlreadyMigrated ends with RESULT_ERROR_USER_MIGRATED before processCallback sees
            // it. A URL that passes none of the checks leaves the app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                when {
                    isMigratedError(url) -> sendResult(RESULT_ERROR_USER_MIGRATED)
                    isValidCallback(url) -> processCallback(url)
                    isValidUrl(url) -> webView.loadUrl(url)
                    else -> goToExternalUrl(url)
                }
                return true
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The base implementation cancels the load, and the whole flow then ends with
                // RESULT_ERROR.
                super.onReceivedSslError(view, handler, error)
                sendErrorResult()
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                sendErrorResult()
            }
        }
    }

    private fun isMigratedError(url: String): Boolean {
        val uri = Uri.parse(url)
        // Matches whole path segments only, so /a/userAlreadyMigrated/b matches but a query value
        // with that text does not.
        return uri.pathSegments.contains("userAlreadyMigrated")
    }

    private fun isValidCallback(url: String): Boolean {
        return viewModel.validateCallback(url)
    }

    private fun isValidUrl(url: String): Boolean {
        return viewModel.validateUrl(url)
    }

    private fun isValidState(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.getQueryParameter("state") == request?.state
    }

    private fun isMigrationComplete(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.getQueryParameter("result") == "OK"
    }

    private fun isMigrationAuthenticated(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.getQueryParameter("result") == "USER_AUTHN_TUID"
    }

    private fun isErrorCallback(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.getQueryParameter("error") != null
    }

    /**
     * The RiskyAuthnContextException description becomes RESULT_AUTH_EXPIRED instead of the
     * generic error; an empty URL is never treated as expired.
     */
    private fun requestExpired(url: String): Boolean {
        return if (url.isNotEmpty()) {
            val quoteError = Uri.parse(url).getQueryParameter("error_description")
            quoteError == "RiskyAuthnContextException"
        } else {
            false
        }
    }

    private fun goToExternalUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The activity stays open while the external app shows the URL.
        startActivityForResult(intent, EXTERNAL_INTENT)
    }

    private fun processCallback(url: String) {
        // An error callback wipes cookies and cache so that the next attempt starts without the
        // old session, then reports the error before choosing the result code.
        if (isErrorCallback(url)) {
            clearCookies()
            logCallbackError(url)
            if (requestExpired(url)) sendErrorResult(RESULT_AUTH_EXPIRED)
            else sendErrorResult()
        } else {
            when (request) {
                is AuthenticationRequest,
                is RegistrationRequest,
                is RefreshTokenRequest -> {
                    // The state must equal the one sent with the stored request. The migration
                    // flag is set as soon as the code exchange starts, before its result arrives.
                    if (isValidState(url)) {
                        getAccessToken(url)
                        SharedPreferencesController.getInstance(this).setMigration(true)
                    } else {
                        sendErrorResult()
                    }
                }
                is LogoutRequest -> {
                    // Logout ends the local session and the web cookies, then succeeds without
                    // extras.
                    viewModel.closeSession()
                    clearCookies()
                    sendSuccessResult()
                }
                is MigrationRequest -> {
                    when {
                        // A completed migration closes the old session and starts a fresh
                        // authentication in the same WebView, so the activity stays open;
                        // USER_AUTHN_TUID does the same but marks the result as a login.
                        isMigrationComplete(url) -> {
                            // Setea bandera de migración a true
                            SharedPreferencesController.getInstance(this).setMigration(true)
                            viewModel.closeSession()
                            authenticate()
                        }
                        isMigrationAuthenticated(url) -> {
                            loginProcess = true
                            authenticate()
                        }
                        else -> sendErrorResult()
                    }
                }
                // A callback that arrives with no pending request throws.
                null -> throw NotImplementedError()
            }
        }
    }

    private fun logCallbackError(url: String) {
        // Refresh failures are reported under the ForceLogout domain, and every other error
        // callback under MigrationTuId.
        val info = when (request) {
            is RefreshTokenRequest -> Pair("ForceLogout", "Error al refrescar el token")
            else -> Pair("MigrationTuId", "Error en la migraci\u00f3n a TuId")
        }

        val e: Throwable = MigrationErrorException(info.second)
        val key = ReportKeyBuilder().apply {
            setDomain(info.first)
            setUrl(url)
        }.build()
        FirebaseUtils.reportException(e, key)
    }

    protected fun sendErrorResult(error: Int = RESULT_ERROR) {
        sendResult(error)
    }

    protected fun sendCancelResult() {
        sendResult(RESULT_CANCEL)
    }

    private fun sendSuccessResult(extras: Intent? = null) {
        sendResult(RESULT_OK, extras)
    }

    private fun sendResult(resultCode: Int, intent: Intent? = null) {
        clearRequest()
        // The launching intent's extras are copied only into a non-null result intent, so results
        // sent without extras carry none.
        intent?.putExtras(this.intent.extras ?: Bundle())
        answerAccountManager(resultCode, intent)
        setResult(resultCode, intent)
        finish()
    }

    /**
     * A flow started by the account authenticator answers its caller: the account and, after a
     * refresh, the new token; any other result is a cancel.
     */
    private fun answerAccountManager(resultCode: Int, intent: Intent?) {
        // The response extra is present only when an account authenticator launched this activity;
        // otherwise nothing is answered.
        val response = this.intent.getParcelableExtra<AccountAuthenticatorResponse>(
            AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE) ?: return
        val account = SessionHandler.getInstance(this).getAccount()
        // Example: a refresh that ends Authenticated yields a bundle with name, type and auth
        // token, while an Authorized result has no auth_token and yields only name and type. With
        // no stored account even RESULT_OK is answered as canceled.
        if (resultCode == RESULT_OK && account != null) {
            response.onResult(Bundle().apply {
                putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
                putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
                intent?.getStringExtra("auth_token")?.let { putString(AccountManager.KEY_AUTHTOKEN, it) }
            })
        } else {
            response.onError(AccountManager.ERROR_CODE_CANCELED, "cancelled")
        }
    }

    private fun clearRequest() {
        request = null
    }

    private fun clearCookies() {
        // Cache, history and cookies are all cleared. The flush writes the cookie removal to
        // storage so it outlasts the process.
        webView.clearCache(true)
        webView.clearHistory()
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }
    }

    private fun persistCookies() {
        CookieManager.getInstance().flush()
    }

    private fun requestAccessToken(code: String) {
        viewModel.authorizationRequest(code)
    }

    private fun refreshAccessToken(code: String) {
        viewModel.refreshRequest(code)
    }

    private fun getAccessToken(callback: String) {
        // A missing or empty code ends the flow with an error. A code arriving with any request
        // other than refresh, registration or authentication is ignored.
        val code = UriUtils.getQueryParameters(callback)["code"]
        if (!code.isNullOrEmpty()) {
            when (request) {
                is RefreshTokenRequest -> {
                    refreshAccessToken(code)
                }
                is RegistrationRequest,
                is AuthenticationRequest -> {
                    requestAccessToken(code)
                }
                else -> {}
            }
        } else {
            sendErrorResult()
        }
    }

    fun refreshAuthentication() {
        loadRequest(viewModel.refreshTokenRequest())
    }

    fun authenticate() {
        loadRequest(viewModel.authenticationRequest())
    }

    fun authorize() {
        loadRequest(viewModel.registrationRequest())
    }

    fun logout() {
        loadRequest(viewModel.logoutRequest())
    }

    fun migrateAccount(token: String = "") {
        // Cookies are cleared before either migration path, so the migration page never sees an
        // earlier web session.
        clearCookies()
        val session = SessionHandler.getInstance(this).isUserLoggedIn
        if (session) {
            // The signed-in request is built inside lifecycleScope, so it is dropped if the
            // activity is destroyed first.
            lifecycleScope.launch {
                loadRequest(viewModel.migrationRequestWithUserSigned(this@AuthActivity, token))
            }
        } else {
            AnalyticsController.reportEvent(AnalyticsController.EventType.MA_ACCESS_MIGRATION_TUID_LOGOUT)
            // The default empty token is passed on only when the user is logged in; the logged-out
            // path ignores it.
            loadRequest(viewModel.migrationRequest())
        }
    }

    private fun loadRequest(webRequest: WebRequest?) {
        // A null request replaces the stored one but loads nothing.
        request = webRequest
        request?.let { webView.loadUrl(it.toUrl()) }
    }
}

private const val EXTERNAL_INTENT = 11

/**
 * Result codes set alongside RESULT_OK and RESULT_CANCELED. RESULT_AUTH_EXPIRED marks the
 * risky-context error, and RESULT_ERROR_USER_MIGRATED marks the migrated-user path.
 */
const val RESULT_ERROR = 21

const val RESULT_CANCEL = 22

const val RESULT_AUTH_EXPIRED = 23

const val RESULT_ERROR_USER_MIGRATED = 24
