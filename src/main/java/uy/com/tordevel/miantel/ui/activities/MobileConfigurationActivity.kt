/*
 * Shows a service's configuration web page in a WebView. The page URL and the screen title come
 * from extras that getIntent writes and initExtras reads. If there are no extras, the screen shows
 * no title and no page. If only the URL is null, the title is set but nothing loads.
 */
package uy.com.tordevel.miantel.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.eywa.models.MobileConfig
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityMobileConfigurationBinding
import uy.com.tordevel.miantel.repository.database.entity.Service

/**
 * The same keys are used by getIntent to write the extras and by initExtras to read them.
 */
private const val EXTRAS_TITLE = "title"

private const val EXTRAS_URL = "url"

class MobileConfigurationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMobileConfigurationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The up arrow is handled in onOptionsItemSelected and goes back like the back button.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_configuration)
        initExtras()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initExtras(){
        intent.extras?.let {
            title = it.getString(EXTRAS_TITLE)
            startUrl(it.getString(EXTRAS_URL))
        }
    }

    private fun startUrl(urlMobileConfig: String?) {
        @SuppressLint("SetJavaScriptEnabled")
        urlMobileConfig?.let {
            // The settings are applied before loadUrl so that the first page load uses them.
            binding.webView.settings.apply {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                domStorageEnabled = true
            }
            binding.webView.loadUrl(it)
        }
    }

    companion object {
        fun getIntent(context: Context, service: Service, config: MobileConfig?): Intent =
            Intent(context, MobileConfigurationActivity::class.java).apply {
                putExtra(EXTRAS_TITLE, service.getAliasWithServiceNumber())
                // When config is null, a null URL is stored, and startUrl then loads nothing.
                putExtra(EXTRAS_URL, config?.url)
            }
    }
}
