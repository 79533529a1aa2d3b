package uy.com.tordevel.miantel.ui.activities.plans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentPlanPickerBinding
import uy.com.tordevel.miantel.repository.api.journey.DisneyBannerType
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.adapters.PlanAdapter
import uy.com.tordevel.miantel.utils.AnalyticsController
import uy.com.tordevel.rechage.network.model.Plan

/**
 * Start destination of nav_plan_upgrade: lists the client's plan (first) and the plans it can
 * change to. "Details" opens the plan details, "change" the confirmation of the change from the
 * client's plan to the chosen one.
 */
class PlanPickerFragment : Fragment() {

    private lateinit var binding: FragmentPlanPickerBinding

    private val navigator by lazy { context as Navigator }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_picker, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val service = args.getParcelable<Service>("service")!!
        val isDisneyPlanUpgrade = args.getBoolean(DisneyBannerType.DISNEY_PLAN_UPGRADE.toString())
        // PlanUpgradeActivity passes the whole list, or with exactly two plans the current and the
        // new one.
        val plans: List<Plan> = args.getParcelableArrayList<Plan>("plans")
            ?: listOfNotNull(args.getParcelable("currentPlan"), args.getParcelable("newPlan"))
        val currentPlan = plans.first()

        binding.plans.layoutManager = LinearLayoutManager(context)
        binding.plans.adapter = PlanAdapter(
            plans,
            { plan -> navigator.goTo(PlanPickerFragmentDirections.actionPlanPickerFragmentToPlanDetailsFragment(plan)) },
            { plan -> onPlanChange(service, currentPlan, plan, isDisneyPlanUpgrade) },
            service.agreementEnd ?: "",
            isDisneyPlanUpgrade
        )
    }

    private fun onPlanChange(service: Service, currentPlan: Plan, newPlan: Plan, isDisneyPlanUpgrade: Boolean) {
        AnalyticsController.logEventWithServiceId(
            if (isDisneyPlanUpgrade) AnalyticsController.EventType.DISNEY_PLAN_SELECTION
            else AnalyticsController.EventType.PLAN_CHANGE_SELECTION,
            service.serviceExternalId
        )
        // Mobile lines are validated by SMS, the rest by the owner's document.
        val state = if (service.isMobile) PlanConfirmationFragment.PlanConfirmationState.SmsCodeScreen
        else PlanConfirmationFragment.PlanConfirmationState.SelectDocumentScreen
        navigator.goTo(
            PlanPickerFragmentDirections.actionPlanPickerFragmentToPlanConfirmationFragment(
                state, currentPlan, newPlan, service.customerData?.doc ?: "", service.serviceExternalId ?: ""
            )
        )
    }
}
