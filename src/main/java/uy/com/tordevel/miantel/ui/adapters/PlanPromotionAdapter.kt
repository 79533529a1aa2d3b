/*
 * Lists plan promotions one per row. Each row shows the promotion title as text and an image
 * loaded from the promotion's URL through ViewUtils.
 */
package uy.com.tordevel.miantel.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ItemPlanPromotionsBinding
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.rechage.network.model.PlanPromotion

class PlanPromotionAdapter(private val items: List<PlanPromotion>) : RecyclerView.Adapter<PlanPromotionAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPlanPromotionsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_plan_promotions,
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position maps directly to a list index. Both the count and the content come from the
        // same list passed to the constructor.
        holder.bind(items.get(position))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(private val binding: ItemPlanPromotionsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlanPromotion) {
            binding.description.text = item.title
            ViewUtils.setUrlImageUsingGlide(binding.image, item.imageUrl)
        }
    }
}
