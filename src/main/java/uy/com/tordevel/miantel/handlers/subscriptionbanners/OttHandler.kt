/*
 * Defines one suspending lookup that yields an OTT subscription or null.
 */
package uy.com.tordevel.miantel.handlers.subscriptionbanners

import android.content.Context
import uy.com.tordevel.miantel.repository.api.journey.IGenericSubscription

interface OttHandler {

    suspend fun checkOttSubscription(context: Context): IGenericSubscription?
}
