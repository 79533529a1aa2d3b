/*
 * Shows the add-payment-method web page in a WebView and waits for that flow to end. The page
 * loads with JavaScript enabled after the cache is cleared, and a loading flag stays up until a
 * page finishes. When the page navigates to a URL whose scheme contains "miantel" and whose host
 * contains the callback name, the activity sets RESULT_CODE_UPDATE_METHODS and closes.
 */
package uy.com.tordevel.miantel.ui.activities

import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityWebBinding
import uy.com.tordevel.miantel.repository.api.model.Constants
import uy.com.tordevel.miantel.repository.api.util.UrlBuilder

private const val CALLBACK_METHODS = "paymethods"

class AddPayMethodWebActivity : MiTordevelActivity() {

    private lateinit var binding: ActivityWebBinding
    /**
     * Sent with the initial page load; nothing here adds entries, so the request carries no extra
     * headers.
     */
    private val requestHeaders = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        loadActionBar(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        initView()
    }

    private fun initView() {
        title = getString(R.string.pay_methods_activity_title)
        binding.showLoading = true
        binding.webView.run {

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.showLoading = false
                    super.onPageFinished(view, url)
                }

                // The web flow signals completion by redirecting to the app's own callback URL
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    url?.let {
                        val uri = Uri.parse(it)
                        return if (uri.scheme?.contains("miantel") == true && uri.host?.contains(CALLBACK_METHODS) == true) {
                            setResult(Constants.RECHARGE.CODES.RESULT_CODE_UPDATE_METHODS)
                            onBackPressed()
                            true
                        } else {
                            // Returning false lets the WebView load every other URL itself.
                            false
                        }
                    }
                    return false
                }
            }

            settings.javaScriptEnabled = true
            // Passing true also clears the disk cache, so the page is fetched afresh.
            clearCache(true)
            loadUrl(UrlBuilder.getAddPayMethodUrl(), requestHeaders)
        }
    }

    private fun clearCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
    }
}
