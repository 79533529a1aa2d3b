/*
 * Chooses and builds the view holder for a promotion row from its view type, which must be the
 * ordinal of a PromosAdapter.PromoType constant. Most branches inflate holder_promo_item and
 * differ only in the holder class and in the images and texts they read from DynConfig. The card
 * texts therefore come from dynamic configuration rather than layout resources. Any unmatched view
 * type falls back to PromotionHolder.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.HolderAbyaItemBinding
import uy.com.tordevel.miantel.databinding.HolderPromoItemBinding
import uy.com.tordevel.miantel.listener.PromoClickListener
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.adapters.PromosAdapter
import uy.com.hg.ktutils.library.extensions.inflateBinding

object PromoViewHolderFactory {
    /**
     * service is read only by the first branch; when it is null, that holder receives a null offer
     * type.
     */
    fun create(parent: ViewGroup, viewType: Int, listener: PromoClickListener, service : Service?): RecyclerView.ViewHolder {
        // Read once per call and shared by every branch below.
        val instance = DynConfig.instance
        return if (viewType == PromosAdapter.PromoType.DISNEY.ordinal) {
            DisneyHolder(parent.inflateBinding<HolderPromoItemBinding>(R.layout.holder_promo_item), service?.disneyOfferType, listener)
        } else if (viewType == PromosAdapter.PromoType.ABYA.ordinal) {
            // The only branch that inflates a different layout and binding type.
            AbyaHolder(parent.inflateBinding<HolderAbyaItemBinding>(R.layout.holder_abya_item), listener)
        } else if (viewType == PromosAdapter.PromoType.DGO.ordinal) {
            BasicOttHolder(
                parent.inflateBinding(R.layout.holder_promo_item),
                listener,
                instance.dgoImage(),
                instance.dgoSubscriptionTitle(),
                instance.dgoSubscriptionDescription()
            )
        } else if (viewType == PromosAdapter.PromoType.ANTELTV_EVENT.ordinal) {
            BasicOttHolder(
                parent.inflateBinding(R.layout.holder_promo_item),
                listener,
                instance.tordevelTvEventImage(),
                instance.tordevelTvEventSubscriptionTitle(),
                instance.tordevelTvEventSubscriptionDescription()
            )
        } else if (viewType == PromosAdapter.PromoType.NETFLIX.ordinal) {
            // The only OttHolder branch that passes a separate without-user description. The two
            // branches below pass six strings, so OttHolder falls back to its active description
            // when the promotion has no request user.
            OttHolder(
                parent.inflateBinding(R.layout.holder_promo_item),
                listener,
                instance.netflixImage(),
                instance.netflixTitleActivate(),
                instance.netflixTitleSubscription(),
                instance.netflixDescriptionActivate(),
                instance.netflixDescriptionSubscriptionSuspended(),
                instance.netflixDescriptionWithUser(),
                instance.netflixDescriptionWithoutUser()
            )
        } else if (viewType == PromosAdapter.PromoType.ANTELTV_PREMIUM.ordinal) {
            OttHolder(
                parent.inflateBinding(R.layout.holder_promo_item),
                listener,
                instance.tordevelTvPremiumImage(),
                instance.tordevelTvPremiumActivateTitle(),
                instance.tordevelTvPremiumSubscriptionTitle(),
                instance.tordevelTvPremiumActivateDescription(),
                instance.tordevelTvPremiumDescriptionSubscriptionSuspended(),
                instance.tordevelTvPremiumSubscriptionDescription()
            )
        } else if (viewType == PromosAdapter.PromoType.ANTELTV_FUTBOLUY.ordinal) {
            // Texts for this type are looked up by subscription id through the generic For
            // accessors instead of type-specific ones.
            val futbolUyId = OttSubscriptionType.ANTELTV_FUTBOLUY.id
            OttHolder(
                parent.inflateBinding(R.layout.holder_promo_item),
                listener,
                instance.ottImageFor(futbolUyId),
                instance.ottActivateTitleFor(futbolUyId),
                instance.ottSubscriptionTitleFor(futbolUyId),
                instance.ottActivateDescriptionFor(futbolUyId),
                instance.ottDescriptionSubscriptionSuspendedFor(futbolUyId),
                instance.ottSubscriptionDescriptionFor(futbolUyId)
            )
        } else PromotionHolder(parent.inflateBinding(R.layout.holder_promo_item), listener)
    }
}
