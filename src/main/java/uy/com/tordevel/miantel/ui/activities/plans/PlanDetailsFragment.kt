/*
 * Renders one plan's details from navigation arguments: its title, a styled price, an optional
 * Disney section, featured elements and a promotions grid. onCreateView inflates the data-bound
 * layout, and onViewCreated then hands the parsed PlanDetailsFragmentArgs to init, so binding is
 * always set before init uses it. When the fragment has no arguments, nothing is filled in.
 */
package uy.com.tordevel.miantel.ui.activities.plans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentPlanDetailsBinding
import uy.com.tordevel.miantel.databinding.ItemPlanCharBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.ui.adapters.PlanPromotionAdapter
import uy.com.tordevel.miantel.utils.StringUtils
import uy.com.tordevel.miantel.utils.ViewUtils

class PlanDetailsFragment : Fragment(){

    private lateinit var binding: FragmentPlanDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            init(PlanDetailsFragmentArgs.fromBundle(args))
        }
    }

    private fun init(args: PlanDetailsFragmentArgs) {
        binding.title = args.plan.title
        binding.textPrice.text = StringUtils.stylePrice(context?.getString(R.string.subscription_price_description_first,args.plan.prefixedPriced()),args.plan.prefixedPriced())
        binding.disney = args.plan.hasDisneyElement()
        binding.textStarTitle.text  = args.plan.disneyElement

        // The logo URL comes from the shared DynConfig instance rather than from the plan. It is
        // loaded on every call, whatever the disney flag says.
        ViewUtils.setUrlImageUsingGlide(binding.disneyLogo, DynConfig.instance.disneyImage())

        // One row per featured element is inflated and appended in list order, after any views the
        // container already holds.
        for(featured in args.plan.featuredElements) {
            val layoutInflater = LayoutInflater.from(binding.root.context)

            // attachToRoot is false, so the row is attached only once, by the addView call below.
            val itemBinding: ItemPlanCharBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_plan_char, binding.featuredElementsContainer, false)
            binding.featuredElementsContainer.addView(itemBinding.root)

            itemBinding.title = featured
        }
        // Promotions are laid out PROMO_SPAN_COUNT (2) per row, so five promotions fill three rows
        // and the last row holds one.
        binding.promotions.layoutManager = GridLayoutManager(context, PROMO_SPAN_COUNT)
        // Nested scrolling is turned off, which leaves scroll handling to any enclosing scrolling
        // parent.
        binding.promotions.isNestedScrollingEnabled = false
        binding.promotions.adapter = PlanPromotionAdapter(args.plan.promotions)

    }

    companion object {
        const val PROMO_SPAN_COUNT = 2
    }

}
