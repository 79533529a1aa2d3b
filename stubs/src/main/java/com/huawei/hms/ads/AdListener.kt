// Stand-in for com.huawei.hms:ads-lite (not served): ad events; the stand-in BannerView never
// loads an ad, so none of them is called.
package com.huawei.hms.ads

open class AdListener {
    open fun onAdLoaded() {}
}
