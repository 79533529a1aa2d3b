// Stand-in for com.huawei.hms:ads-lite (not served): a banner view that loads nothing and stays
// empty.
package com.huawei.hms.ads.banner

import android.content.Context
import android.widget.FrameLayout
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.BannerAdSize

class BannerView(context: Context) : FrameLayout(context) {
    var bannerAdSize: BannerAdSize? = null
    var adId: String? = null
    var adListener: AdListener? = null

    fun loadAd(param: AdParam) {}

    fun destroy() {}

    fun pause() {}

    fun resume() {}
}
