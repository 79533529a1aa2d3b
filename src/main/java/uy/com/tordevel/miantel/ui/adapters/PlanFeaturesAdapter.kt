/*
 * Shows one plan as a single card in a RecyclerView. The adapter always reports one item, and its
 * one holder fills in the title, the price line and a list of feature rows. Binding runs in a
 * fixed order (info, then price, then features), and each step writes to the same data-binding
 * object. Feature rows are built by hand inside a container view, not as adapter items, so the
 * container is cleared and rebuilt on every bind.
 */
package uy.com.tordevel.miantel.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ItemPlanCharNotApplicableBinding
import uy.com.tordevel.miantel.databinding.ItemPlanResumeRejectedBinding
import uy.com.tordevel.miantel.databinding.TitlePlanCharBinding
import uy.com.tordevel.miantel.ui.activities.plans.model.PlanFeature
import uy.com.tordevel.miantel.utils.StringUtils
import uy.com.tordevel.rechage.network.model.Plan

class PlanFeaturesAdapter(
        private val planFeatures: List<PlanFeature>,
        private val plan: Plan
) : RecyclerView.Adapter<PlanFeaturesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemPlanResumeRejectedBinding>(
                inflater,
                R.layout.item_plan_resume_rejected,
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(plan, planFeatures)
    }

    override fun getItemCount(): Int {
        // The count is one whatever the list size. The position is ignored, and the whole plan
        // with every feature goes into that one row.
        return 1
    }

    class ViewHolder(private val binding: ItemPlanResumeRejectedBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(plan: Plan, planFeatures: List<PlanFeature>) {
            setupInfo(plan)
            setupPrice(plan)
            setupFeaturedElements(planFeatures)
        }

        private fun setupInfo(plan: Plan) {
            binding.name = plan.title
            binding.details = true
        }

        /**
         * The prefixed price is formatted into the subscription description string.
         * StringUtils.stylePrice then receives both the full sentence and the price text on its
         * own.
         */
        private fun setupPrice(plan: Plan) {
            // A price of "0.0" means the plan has no price to show
            if (plan.price != "0.0") {
                val price = itemView.context.getString(
                        R.string.subscription_price_description_first,
                        plan.prefixedPriced()
                )
                binding.textPrice.text = StringUtils.stylePrice(price, plan.prefixedPriced())
            }
        }

        private fun setupFeaturedElements(listPlanFeature: List<PlanFeature>) {
            // Clearing first stops a rebind from stacking a second title and duplicate feature
            // rows onto the ones already added.
            binding.featuredElementsContainer.removeAllViews()
            binding.hasFeaturedElements = listPlanFeature.isNotEmpty()

            // The title row is added even when the list is empty. Emptiness only sets
            // hasFeaturedElements above.
            val bindingPlanCharTitle = DataBindingUtil.inflate<TitlePlanCharBinding>(
                    LayoutInflater.from(binding.root.context),
                    R.layout.title_plan_char,
                    binding.featuredElementsContainer,
                    false)
            bindingPlanCharTitle.title = itemView.context.getString(R.string.plan_change_available_features_title)
            binding.featuredElementsContainer.addView(bindingPlanCharTitle.root)

            // Sorting a Boolean in descending order puts true first, so available features come
            // before unavailable ones. The sort is stable, so [A unavailable, B available, C
            // available] becomes B, C, A.
            for (feature in listPlanFeature.sortedByDescending { it.isAvailable }) {
                val bindingPlanCharacteristics = DataBindingUtil.inflate<ItemPlanCharNotApplicableBinding>(
                        LayoutInflater.from(binding.root.context),
                        R.layout.item_plan_char_not_applicable,
                        binding.featuredElementsContainer,
                        false)

                bindingPlanCharacteristics.title = feature.featureName
                // Each row shows the blue check icon when the feature is available and the red X
                // otherwise.
                if (feature.isAvailable)
                    bindingPlanCharacteristics.image.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, R.drawable.ico_ok_blue))
                else
                    bindingPlanCharacteristics.image.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, R.drawable.ico_red_x))
                binding.featuredElementsContainer.addView(bindingPlanCharacteristics.root)
            }
        }
    }

}
