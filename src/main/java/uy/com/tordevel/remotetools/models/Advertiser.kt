package uy.com.tordevel.remotetools.models

import android.content.Context

/**
 * An advertiser I am in charge to initialize
 */
interface Advertiser {
    /**
     * Initializes specific advertiser
     * @param context A regular non activity context
     */
    fun initialize(context: Context)
}
