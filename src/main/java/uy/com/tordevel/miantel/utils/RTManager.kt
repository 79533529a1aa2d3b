/*
 * Provides one shared remote-tools client, built for the environment fixed in the build config,
 * and exposes its messaging and ad initialization.
 */
package uy.com.tordevel.miantel.utils

import android.content.Context

import uy.com.tordevel.miantel.BuildConfig
import uy.com.tordevel.remotetools.Environment
import uy.com.tordevel.remotetools.RTClient
import uy.com.tordevel.remotetools.models.Messaging

object RTManager {
    val environment: Environment
        get() = BuildConfig.RT_ENVIRONMENT

    /**
     * The client is built on first use, so nothing is created until messaging or initAds is first
     * reached.
     */
    private val client: RTClient by lazy {
        RTClient(environment)
    }

    val messaging: Messaging
        get() = client.messaging

    fun initAds(context: Context) {
        client.advertiser.initialize(context)
    }

    fun envIsAgc(): Boolean {
        return environment == Environment.AGC
    }
}
