/*
 * True if the promotion is a recharge, active by promo, or INACTIVE_WITHIN_PERIOD; any one hides
 * PromoViewHolder's change-product button.
 */
@file:JvmName("PromoViewHolderKt")

package uy.com.tordevel.miantel.ui.adapters.viewholders

import uy.com.tordevel.miantel.repository.api.model.apiusers.AdditionalState
import uy.com.tordevel.miantel.repository.api.model.promos.DisneyPromotion

internal fun DisneyPromotion.isDisneyCancellationScheduled(): Boolean {
    return isRecharge || isActiveByPromo || additionalState == AdditionalState.INACTIVE_WITHIN_PERIOD
}
