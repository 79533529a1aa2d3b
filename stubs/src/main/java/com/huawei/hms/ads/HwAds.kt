// Stand-in for com.huawei.hms:ads-lite (not served): SDK start-up, nothing to do.
package com.huawei.hms.ads

import android.content.Context

object HwAds {
    @JvmStatic
    fun init(context: Context) {}
}
