/*
 * Lets callers suspend until a handler resolves a subscription for the context, or null.
 */
package uy.com.tordevel.miantel.handlers.subscriptionbanners

import android.content.Context
import uy.com.tordevel.miantel.repository.api.journey.IGenericSubscription

interface SubscriptionHandler {
    suspend fun checkForSubscription(context: Context): IGenericSubscription?
}
