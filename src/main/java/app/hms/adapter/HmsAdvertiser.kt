package app.hms.adapter

import android.content.Context
import com.huawei.hms.ads.HwAds
import uy.com.tordevel.remotetools.models.Advertiser

/**
 * Ads on Huawei devices (HMS Ads Kit).
 */
class HmsAdvertiser : Advertiser {

    override fun initialize(context: Context) {
        HwAds.init(context)
    }
}
