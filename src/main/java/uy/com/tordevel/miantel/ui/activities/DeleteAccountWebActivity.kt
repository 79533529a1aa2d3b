/*
 * Shows an account-deletion web page in a WebView and closes the activity when that page navigates
 * to a custom-scheme callback URL. onCreate inflates the layout and sets up the action bar, and
 * initView installs a WebViewClient that hides the loading indicator once a page finishes and
 * intercepts the callback. The result is set to RESULT_OK only when the WebView's current page is
 * not the configured error path; otherwise the activity finishes without setting a result.
 */
package uy.com.tordevel.miantel.ui.activities

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityDeleteAccountWebBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.api.util.UrlBuilder

class DeleteAccountWebActivity : MiTordevelActivity() {
    private lateinit var binding: ActivityDeleteAccountWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_account_web)

        loadActionBar(true)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        initView()
    }

    private fun initView() {
        title = getString(R.string.title_activity_delete_account_web)
        binding.showLoading = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(web: WebView?, url: String?) {
                binding.showLoading = false
                super.onPageFinished(web, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val shouldOverride = super.shouldOverrideUrlLoading(view, url)
                if (url != null && Uri.parse(url).scheme?.contains("mianteltest") == true && Uri.parse(url).host?.contains("accountdelete") == true) {

                    // Only report success when the current page is not the error page
                    view?.url?.takeIf {
                        !it.contains(DynConfig.getInstance().deleteTuIdAccountErrorPathUrl())
                    }?.let {
                        setResult(RESULT_OK)
                    }
                    finish()
                    // Returning true keeps the WebView from trying to load the custom-scheme URL
                    // itself.
                    return true
                }
                return shouldOverride
            }
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.clearCache(true)
        binding.webView.loadUrl(UrlBuilder.getDeleteAccountUrl())
    }
}
