/*
 * Holds which ad backend, size key and unit id an AdvertiseView uses. It translates the size key
 * into each SDK's banner size type.
 */
package uy.com.tordevel.remotetools.ads

import com.google.android.gms.ads.AdSize
import com.huawei.hms.ads.BannerAdSize
import uy.com.tordevel.remotetools.Environment

data class AdViewConfiguration(
    var serviceType: Environment = Environment.GPS,
    var size: String = SIZE_BANNER,
    var unitId: String = ""
) {

    companion object {
        const val SIZE_MEDIUM = "medium"
        const val SIZE_BANNER = "banner"
    }

    val hmsSize: BannerAdSize
        get() {
            // Only SIZE_MEDIUM maps to 300x250. Any other string, including SIZE_BANNER or a typo,
            // gives the 320x50 banner.
            return when (size) {
                SIZE_MEDIUM -> BannerAdSize.BANNER_SIZE_300_250
                else -> BannerAdSize.BANNER_SIZE_320_50
            }
        }

    val gmsSize: AdSize
        get() {
            return when (size) {
                SIZE_MEDIUM -> AdSize.MEDIUM_RECTANGLE
                else -> AdSize.BANNER
            }
        }
}
