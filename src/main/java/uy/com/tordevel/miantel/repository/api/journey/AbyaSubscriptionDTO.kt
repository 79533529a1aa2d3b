/*
 * Wraps a single Service as an IGenericSubscription with no further logic.
 */
package uy.com.tordevel.miantel.repository.api.journey

import uy.com.tordevel.miantel.repository.database.entity.Service

data class AbyaSubscriptionDTO(
    val service: Service
): IGenericSubscription
