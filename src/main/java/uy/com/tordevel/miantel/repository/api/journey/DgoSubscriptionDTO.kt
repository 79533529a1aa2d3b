/*
 * Holds a subscription's service URN, web URL and OTT flow result, all nullable, as an
 * IGenericSubscription.
 */
package uy.com.tordevel.miantel.repository.api.journey

import uy.com.tordevel.miantel.repository.api.ott.OttFlowResult

data class DgoSubscriptionDTO(val urnService: String?,
                              val webUrl: String?,
                              val ottFlowResult: OttFlowResult?) : IGenericSubscription
