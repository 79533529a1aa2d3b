// Stand-in for com.huawei.hms:ads-lite (not served): banner sizes in dp.
package com.huawei.hms.ads

class BannerAdSize(val width: Int, val height: Int) {

    companion object {
        @JvmField
        val BANNER_SIZE_320_50 = BannerAdSize(320, 50)

        @JvmField
        val BANNER_SIZE_300_250 = BannerAdSize(300, 250)
    }
}
