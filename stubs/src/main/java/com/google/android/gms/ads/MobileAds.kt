// Stand-in for com.google.android.gms:play-services-ads (not served): SDK start-up, nothing to do.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {}
}
