// Stand-in for com.google.android.gms:play-services-ads (not served): ad events; the stand-in
// AdView never loads an ad, so none of them is called.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
}
