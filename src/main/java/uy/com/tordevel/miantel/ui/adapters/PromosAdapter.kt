/*
 * Shows a mixed list of promotions and picks a row layout for each item from its concrete type.
 * getItemViewType turns each item into a PromoType ordinal. onCreateViewHolder passes that number,
 * the click listener and the optional service to PromoViewHolderFactory. onBindViewHolder then
 * passes the item to any holder that implements IPromoHolder.
 */
package uy.com.tordevel.miantel.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uy.com.tordevel.miantel.listener.PromoClickListener
import uy.com.tordevel.miantel.repository.api.model.promos.AbyaPromotion
import uy.com.tordevel.miantel.repository.api.model.promos.DisneyPromotion
import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion
import uy.com.tordevel.miantel.repository.api.model.promos.OttPromotion
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.adapters.viewholders.IPromoHolder
import uy.com.tordevel.miantel.ui.adapters.viewholders.PromoViewHolderFactory

class PromosAdapter(
        private val items: List<IPromotion>,
        private val listener: PromoClickListener,
        private val service: Service?
):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types are the ordinals of these constants, so reordering them changes the numbers
     * passed to the factory.
     */
    enum class PromoType {
        DISNEY, ABYA,
        DGO, ANTELTV_EVENT, NETFLIX, ANTELTV_PREMIUM, ANTELTV_FUTBOLUY, OTHER;

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PromoViewHolderFactory.create(parent, viewType, listener, service)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Holders that do not implement IPromoHolder are left as created, with no item bound.
        if(holder is IPromoHolder) {
            holder.bind(items[position])
        }

    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        // Disney and Abya promotions are matched by class, and OTT ones by their subscription
        // type. For example, an OttPromotion of type NETFLIX gives PromoType.NETFLIX.ordinal. Any
        // other IPromotion falls to OTHER.
        return when (item) {
            is DisneyPromotion -> PromoType.DISNEY.ordinal
            is AbyaPromotion -> PromoType.ABYA.ordinal
            is OttPromotion -> when (item.type) {
                OttSubscriptionType.DGO -> PromoType.DGO.ordinal
                OttSubscriptionType.ANTELTV_EVENT ->  PromoType.ANTELTV_EVENT.ordinal
                OttSubscriptionType.NETFLIX -> PromoType.NETFLIX.ordinal
                OttSubscriptionType.ANTELTV_PREMIUM -> PromoType.ANTELTV_PREMIUM.ordinal
                OttSubscriptionType.ANTELTV_FUTBOLUY -> PromoType.ANTELTV_FUTBOLUY.ordinal
                OttSubscriptionType.UNKNOWN -> PromoType.OTHER.ordinal
            }
            else -> PromoType.OTHER.ordinal
        }
    }

    /**
     * Reads straight from the list, so an index outside 0 until items.size throws.
     */
    internal fun getPromotionAt(index: Int): IPromotion {
        return items[index]
    }



}
