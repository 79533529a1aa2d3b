/*
 * Binds one promotion row. Only a Promotion fills the image, title and description from its
 * package. The button is then either disabled with an is-active label, or enabled with a redeem
 * label that calls the listener's goToPromotion.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders

import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.HolderPromoItemBinding
import uy.com.tordevel.miantel.listener.PromoClickListener
import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion
import uy.com.tordevel.miantel.repository.api.model.promos.Promotion

class PromotionHolder(binding: HolderPromoItemBinding, listener: PromoClickListener) :
    PromoViewHolder(binding, listener) {

    override fun bind(promotion: IPromotion) {
        // Any other IPromotion kind sets nothing on the row.
        if (promotion is Promotion) {
            // promoPackage may be null; each setter then gets null.
            setImage(promotion.promoPackage?.image)
            setTitle(promotion.promoPackage?.name)
            setDescription(promotion.promoPackage?.description)

            if (promotion.isActive()) {
                setButtonDisabled(binding.root.context.getString(R.string.promotions_button_is_active))
            } else {
                setButtonEnabled(binding.action, binding.root.context.getString(R.string.promotions_cover_button_redeem)) {
                    listener.goToPromotion()
                }
            }
        }
    }
}
