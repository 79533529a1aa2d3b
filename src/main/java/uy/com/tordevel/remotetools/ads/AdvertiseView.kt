/*
 * A vertical LinearLayout that hosts one banner from either the HMS ads SDK or Google Mobile Ads,
 * chosen by configuration.serviceType. Set the configuration first, through the secondary
 * constructor or setConfig, and optionally set a callback. Then call loadLayout, which creates the
 * banner and adds it as a child, and after that loadAds, which sends the request. onPause,
 * onResume and onDestroy forward to whichever banner matches the configured service. Every public
 * method except the setters throws IllegalStateException while no configuration is set. If the
 * banner was never created, the calls do nothing.
 */
package uy.com.tordevel.remotetools.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.gms.ads.AdRequest
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.banner.BannerView
import uy.com.tordevel.remotetools.Environment

@Suppress("DEPRECATION")
class AdvertiseView : LinearLayout {

    interface Callback {
        fun onComplete()
    }

    private var configuration: AdViewConfiguration? = null
    private var hmsAdView: BannerView? = null
    private var gmsAdView: com.google.android.gms.ads.AdView? = null
    private var callback: Callback? = null

    /**
     * Delegates to the main constructor, so orientation is still set to vertical before the config
     * is stored.
     */
    constructor(config: AdViewConfiguration? = null, context: Context) : this(context){
        configuration = config
    }

    /**
     * JvmOverloads generates the one- to four-argument constructors, including the
     * context-and-attributes form that XML inflation calls.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        orientation = LinearLayout.VERTICAL
    }

    private fun addAgcView(configuration: AdViewConfiguration) {

        hmsAdView = BannerView(context)
        hmsAdView?.bannerAdSize = configuration.hmsSize
        // The HMS path uses this fixed id; configuration.unitId is read only on the Google path.
        hmsAdView?.adId = "testw6vs28auh3"
        hmsAdView?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // Runs each time the SDK reports a loaded ad, not just the first time.
                callback?.onComplete()
            }
        }

        // Each call adds another child, but the field keeps only the newest banner, so lifecycle
        // calls reach only that one.
        hmsAdView?.let { this.addView(it) }

    }

    private fun addGmsView(configuration: AdViewConfiguration) {
        gmsAdView = com.google.android.gms.ads.AdView(context)
        gmsAdView?.adSize = configuration.gmsSize
        gmsAdView?.adUnitId = configuration.unitId
        gmsAdView?.adListener = object : com.google.android.gms.ads.AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                callback?.onComplete()
            }
        }
        gmsAdView?.let { this.addView(it) }

    }

    private fun loadAgsAds() {
        // If loadLayout was not called, the view is null and nothing is requested, with no error
        // raised.
        hmsAdView?.loadAd(AdParam.Builder().build())
    }

    private fun loadGmsAds() {
        gmsAdView?.loadAd(AdRequest.Builder().build())
    }

    fun loadAds() {
        // Throws before let, so the let block always runs with a non-null configuration.
        configuration ?: throw IllegalStateException("No AdViewConfiguration provided")
        configuration?.let {
            if (it.serviceType == Environment.AGC) this.loadAgsAds()
            else this.loadGmsAds()
        }
    }

    fun setConfig(config: AdViewConfiguration) {
        configuration = config
    }

    fun setCallback(cb: Callback) {
        callback = cb
    }

    fun loadLayout() {
        configuration ?: throw IllegalStateException("No AdViewConfiguration provided")
        configuration?.let {
            // Any serviceType other than AGC, which today means GPS, takes the Google path.
            if (it.serviceType == Environment.AGC) this.addAgcView(it)
            else this.addGmsView(it)
        }
    }

    fun onDestroy() {
        configuration?.also {
            if (it.serviceType == Environment.AGC) hmsAdView?.destroy()
            else gmsAdView?.destroy()
        } ?: throw IllegalStateException("No AdViewConfiguration provided")
    }

    fun onPause() {
        configuration?.also {
            if (it.serviceType == Environment.AGC) hmsAdView?.pause()
            else gmsAdView?.pause()
        } ?: throw IllegalStateException("No AdViewConfiguration provided")
    }

    fun onResume() {
        configuration?.also {
            if (it.serviceType == Environment.AGC) hmsAdView?.resume()
            else gmsAdView?.resume()
        } ?: throw IllegalStateException("No AdViewConfiguration provided")
    }
}
