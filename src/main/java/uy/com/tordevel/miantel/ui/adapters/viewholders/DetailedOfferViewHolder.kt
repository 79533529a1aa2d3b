package uy.com.tordevel.miantel.ui.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ItemDetailedOfferBinding
import uy.com.tordevel.miantel.ui.adapters.listener.OnItemClick
import uy.com.tordevel.rechage.network.model.Offer

/**
 * ViewHolder complet per a ofertes detallades
 *
 * Gestiona la presentació d'ofertes amb:
 * - Títol principal de la oferta
 * - Descripció destacada (featured description)
 * - Descripció detallada completa
 * - Ús del patró Factory per a creació consistent
 * - Click listener únic per tota la oferta
 */
class DetailedOfferViewHolder(
    private val viewBinding: ItemDetailedOfferBinding,
    offerOnItemClick: OnItemClick<Offer>,
) :
    BaseViewHolder<Offer>(viewBinding, offerOnItemClick) {
    override fun bind(offer: Offer) {
        // first() throws NoSuchElementException on an empty items list, so bind requires at least
        // one item.
        val price = offer.items.first()

        viewBinding.setTitle(offer.title.toString())

        viewBinding.setFeaturedDescription(offer.featuredDescription.toString())

        viewBinding.setDescription(offer.description.toString())

        // The handler captures this offer, so it is set again on every bind.
        viewBinding.setOnItemClick {
            executeClick(offer)
        }

        // This applies the bindings immediately rather than on the next frame, so a recycled view
        // never shows the previous offer's text.
        viewBinding.executePendingBindings()
    }

    companion object {
        /**
         * Mètode factory per crear instàncies de DetailedOfferViewHolder
         *
         * Abstreu la lògica d'inflació i instanciació del ViewHolder
         */
        fun from(
            parent: ViewGroup,
            itemClick: OnItemClick<Offer>,
        ): DetailedOfferViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView attaches the item view itself.
            val binding = DataBindingUtil.inflate<ItemDetailedOfferBinding>(
                layoutInflater,
                R.layout.item_detailed_offer,
                parent,
                false,
            )

            return DetailedOfferViewHolder(binding, itemClick)
        }
    }
}
