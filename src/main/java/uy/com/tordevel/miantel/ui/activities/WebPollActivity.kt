package uy.com.tordevel.miantel.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.ui.components.FullScreenMessageView
import uy.com.tordevel.miantel.utils.AnalyticsController
import java.net.URISyntaxException

class WebPollActivity : MiTordevelActivity() {

    private lateinit var webView: WebView
    private lateinit var progress_loader: ProgressBar
    private lateinit var connection_error: FullScreenMessageView
    /**
     * This is null when the launching intent lacks the extra, and then setupWebView loads nothing.
     */
    private var pollUrl: String? = null

    companion object {
        private const val POLL_LOCATION = "poll_location"
        private const val INTENT_PREFIX = "intent://"
        private const val FALLBACK_EXTRA = "browser_fallback_url"

        /**
         * Callers put the poll address into the launching intent with this before starting the
         * activity.
         */
        fun setPollLocation(intent: Intent, location: String) {
            intent.putExtra(POLL_LOCATION, location)
        }
        fun getPollLocation(intent: Intent): String? {
            return intent.getStringExtra(POLL_LOCATION)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_poll_layout)
        webView = findViewById(R.id.webView)
        progress_loader = findViewById(R.id.progress_loader)
        connection_error = findViewById(R.id.connection_error)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        AnalyticsController.logEventPollAccess(this)
        pollUrl = getPollLocation(intent)
        setupWebView()
    }

    private fun setupWebView() {
        webView.setWebViewClient(object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return doOverrideUrlLoading(request.url.toString())
            }

            // This is the older overload. Both overloads share doOverrideUrlLoading, so old and
            // new WebView callbacks decide links the same way.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return doOverrideUrlLoading(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                progress_loader.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            // This deprecated callback carries no frame information, so every error it reports
            // shows the error view.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                onConnectionError()
            }


            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Failed subresources such as images are ignored, and only the page itself
                // triggers the error view.
                if (request.isForMainFrame) {
                    onConnectionError()
                }
            }

        })
        val settings: WebSettings = webView.getSettings()
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        // Together with overview mode and a wide viewport, this fits the page to the screen width.
        webView.setInitialScale(1)
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        pollUrl?.let {
            webView.loadUrl(it)
        }
    }

    // Loads the browser fallback URL of intent:// links inside the WebView
    private fun doOverrideUrlLoading(url: String): Boolean {
        var performed = false
        if (url.startsWith(INTENT_PREFIX)) {
            val intent = try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                null
            }
            if (intent != null) {
                val fallbackURL = intent.getStringExtra(FALLBACK_EXTRA)
                // Fallbacks with other schemes never reach loadUrl.
                if (fallbackURL != null && isWebUrl(fallbackURL)) {
                    webView.loadUrl(fallbackURL)
                    performed = true
                }
            }
        }
        return performed
    }

    private fun isWebUrl(url: String): Boolean {
        // Lowercasing lets HTTPS match. A URL with no scheme gives null and fails both checks.
        val scheme = Uri.parse(url).scheme?.lowercase()
        return scheme == "http" || scheme == "https"
    }

    private fun onConnectionError() {
        progress_loader.visibility = View.GONE
        connection_error.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // Code 800 is set before finishing so the caller receives it.
        setResult(800)
        super.onBackPressed()
    }
}
