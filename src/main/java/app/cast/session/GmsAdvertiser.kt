/*
 * Starts the Google Mobile Ads SDK for the given context, and does nothing else.
 */
package app.cast.session

import android.content.Context
import com.google.android.gms.ads.MobileAds
import uy.com.tordevel.remotetools.models.Advertiser

/**
 * Ads with Google Mobile Ads.
 */
class GmsAdvertiser : Advertiser {

    override fun initialize(context: Context) {
        MobileAds.initialize(context)
    }
}
