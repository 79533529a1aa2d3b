/*
 * Binds a promotion row for DgoPromotion items, filling the image, title and description from
 * DynamicConfiguration rather than from the promotion.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders

import uy.com.tordevel.miantel.databinding.HolderPromoItemBinding
import uy.com.tordevel.miantel.listener.PromoClickListener
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynamicConfiguration
import uy.com.tordevel.miantel.repository.api.model.promos.DgoPromotion
import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion

open class DgoHolder(
        binding: HolderPromoItemBinding,
        listener: PromoClickListener
) : PromoViewHolder(binding, listener) {

    override fun bind(promotion: IPromotion) {
        // Any other IPromotion leaves the holder's views untouched.
        if (promotion is DgoPromotion) {
            DynamicConfiguration.getInstance().apply {
                setImage(dgoImage)
                setTitle(dgoSuscritpionTitle)
                // Every "@USER" placeholder in the configured description is replaced with the
                // promotion's user field.
                setDescription(dgoSubscriptionDescription.replace("@USER", promotion.user))
            }
        }
    }
}
