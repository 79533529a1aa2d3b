// Stand-in for com.google.android.gms:play-services-ads (not served): a banner view that loads
// nothing and stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adSize: AdSize? = null
    var adUnitId: String? = null
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {}

    fun destroy() {}

    fun pause() {}

    fun resume() {}
}
