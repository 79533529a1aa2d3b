/*
 * Lists plans in a RecyclerView, each row bound through the ItemPlanDetailBinding data binding.
 * The adapter gives every ViewHolder the details and plan-change callbacks and the Disney-upgrade
 * flag when it is created, and passes the shared agreement end date on every bind. bind runs six
 * setup steps in a fixed order. setupActionText overwrites the showPlanChange value that
 * setupBasicInfo sets, so moving steps changes which value wins. The featured-element rows are
 * rebuilt from scratch on each bind.
 */
package uy.com.tordevel.miantel.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import uy.com.tordevel.core.utils.DateUtils
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ItemPlanCharBinding
import uy.com.tordevel.miantel.databinding.ItemPlanDetailBinding
import uy.com.tordevel.miantel.databinding.TitlePlanCharBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.utils.FirebaseUtils
import uy.com.tordevel.miantel.utils.StringUtils
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.miantel.utils.setOnClick
import uy.com.tordevel.rechage.network.model.Plan

/**
 * Recycler adapter of plan item
 * @see ItemPlanDetailBinding
 */
class PlanAdapter(
    private val items: List<Plan>,
    private val onDetails: (Plan) -> Unit,
    private val onPlanChange: (Plan) -> Unit,
    private val endPeriod: String,
    private val isDisneyPlanUpgrade: Boolean
) : RecyclerView.Adapter<PlanAdapter.ViewHolder>() {

    /**
     * Returns the first plan marked active, or null when no plan is active.
     */
    fun getActivePlan(): Plan? {
        return items.firstOrNull { it.isActive }
    }

    class ViewHolder(private val binding: ItemPlanDetailBinding, private val onDetails: (Plan) -> Unit,
                     private val onPlanChange: (Plan) -> Unit,
                     private val isDisneyPlanUpgrade:Boolean) : RecyclerView.ViewHolder(binding.root) {

        private val dynConfig = DynConfig.getInstance()

       fun bind(plan: Plan, agreementPeriodEnd:String){
            setupBasicInfo(plan)
            setupDetails(plan)
            setupPrice(plan)
            setupExpirationInfo(plan, agreementPeriodEnd)
            setupActionText(plan, agreementPeriodEnd)
            setupFeaturedElements(plan, agreementPeriodEnd)
       }

        private fun setupBasicInfo(plan: Plan){
            binding.name = plan.title
            // Shows the details button unless the plan ignores details, or unless it is the active
            // plan during a Disney upgrade.
            binding.details = !plan.ignoreDetails && !(plan.isActive && isDisneyPlanUpgrade)
            binding.showPlanChange = !plan.isActive
        }

       private fun setupDetails(plan:Plan){

           // The Disney flag and the logo from DynConfig are set only for plans that do not ignore
           // details.
           if(!plan.ignoreDetails){
               binding.disney = plan.hasDisneyElement()
               ViewUtils.setUrlImageUsingGlide(binding.disneyLogo, dynConfig.disneyImage())
           }

           // The listeners are reattached on each bind so that they capture the plan currently
           // bound to this row.
           binding.buttonDetails.setOnClick {
               onDetails(plan)
           }

           binding.buttonPlanChange.setOnClick {
               onPlanChange(plan)
           }
       }

        private fun setupPrice(plan: Plan){
            // This is an exact string comparison: only a price equal to ZERO_PRICE gets empty
            // text, and any other form of zero still shows a price.
            if(plan.price != ZERO_PRICE){
                val fullPrice = plan.prefixedPriced()
                // stylePrice receives both the full sentence and the price inside it.
                binding.textPrice.text = StringUtils.stylePrice(itemView.context.getString(R.string.subscription_price_description_first,fullPrice), fullPrice)
            }else{
                binding.textPrice.text = ""
            }

        }

        private fun setupExpirationInfo(plan: Plan, agreementPeriodEnd: String){
            // The text and the flag are reset first so that a recycled row never keeps the
            // previous plan's message.
            val intString = ""
            binding.planExpirationInfoText.text = intString
            binding.hasPlanExpirationInfo = false
            // The message appears only for the active plan, when its end date is non-empty and
            // DateUtils reports that date as expired.
            if(plan.isActive && agreementPeriodEnd.isNotEmpty() && DateUtils.isDateExpired(agreementPeriodEnd)){
                // If formatting fails, the error is logged through FirebaseUtils and the message
                // stays hidden.
                val date: String? = try {
                    DateUtils.formatDateFromIso8601ToShort(agreementPeriodEnd)
                } catch (e: Exception) {
                    FirebaseUtils.reportLog(this::class.java.name, e.message ?: "Error al formatear la fecha")
                    null
                }
                if (date != null) {
                    binding.planExpirationInfoText.text = itemView.context.getString(R.string.plan_expiration_info_title, date)
                    binding.hasPlanExpirationInfo = true
                }
            }
        }

        private fun setupActionText(plan: Plan, agreementPeriodEnd: String){
            val isPeriodExpired = DateUtils.isDateExpired(agreementPeriodEnd)

            binding.active = plan.isActive

            // Plans outside the catalog never show the change button.
            binding.showPlanChange = plan.isInCatalog
            if(plan.isInCatalog){
                if(plan.isActive){
                    // An active catalog plan shows the button only when its period has expired and
                    // this is not a Disney upgrade, labelled with the renovated text. Inactive
                    // catalog plans always show the new-plan text.
                    binding.showPlanChange = isPeriodExpired && !isDisneyPlanUpgrade
                    binding.buttonPlanChange.text = if(isPeriodExpired) itemView.context.getString(R.string.renovated_plan_text_indicator) else itemView.context.getString(R.string.new_plan_text_indicator)
                }else{
                    binding.buttonPlanChange.text = itemView.context.getString(R.string.new_plan_text_indicator)
                }
            }
        }

        private fun setupFeaturedElements(plan:Plan, agreementPeriodEnd: String){
            // The container is cleared first so that rebinding a recycled row does not stack
            // elements from earlier binds.
            binding.featuredElementsContainer.removeAllViews()
            val isPeriodExpired = DateUtils.isDateExpired(agreementPeriodEnd)
            // An active plan shows the features title only when it is in the catalog and its
            // period has expired. An inactive plan always shows it.
            val showTitle = (plan.isActive && plan.isInCatalog && isPeriodExpired) || !plan.isActive
            binding.hasFeaturedElements = showTitle && plan.featuredElements.isNotEmpty()

            // The title row is added to the container on every bind. hasFeaturedElements is set
            // separately above.
            val titleBinding: TitlePlanCharBinding = DataBindingUtil.inflate(
                LayoutInflater.from(binding.root.context),
                R.layout.title_plan_char,
                binding.featuredElementsContainer,
                false
            )
            titleBinding.title = itemView.context.getString(R.string.plan_change_features_title)
            binding.featuredElementsContainer.addView(titleBinding.root)

            // The Disney element goes first, then each non-null featured element in list order.
            if(plan.hasDisneyElement()) {
               addChild(plan.disneyElement)
            }

            plan.featuredElements.forEach {
                if(it != null){
                    addChild(it)
                }
            }

        }

        /**
         * The row is inflated without attaching to the container and then added with addView.
         */
        private fun addChild(item: String){
            val itemBinding: ItemPlanCharBinding = DataBindingUtil.inflate(
                LayoutInflater.from(binding.root.context),
                R.layout.item_plan_char,
                binding.featuredElementsContainer,
                false
            )
            itemBinding.title = item
            binding.featuredElementsContainer.addView(itemBinding.root)
        }

   }

    /**
     * viewType is ignored because every row uses item_plan_detail.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
        = ViewHolder(DataBindingUtil.inflate(
        LayoutInflater.from(parent.context), R.layout.item_plan_detail, parent, false), onDetails, onPlanChange, isDisneyPlanUpgrade)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], endPeriod)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = position.toLong()

}
