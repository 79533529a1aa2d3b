// Stand-in for com.google.android.gms:play-services-ads (not served): an empty ad request.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build() = AdRequest()
    }
}
