/*
 * Reads the plan, the feature list and the isRenew flag from the arguments, picks the renew or
 * change title, and lists the features through PlanFeaturesAdapter. Both buttons report to the
 * hosting context, which has to implement PlanChangeResumeRejectedCallback.
 */
package uy.com.tordevel.miantel.ui.activities.plans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentPlanFeaturesPickerBinding
import uy.com.tordevel.miantel.ui.activities.plans.model.PlanFeature
import uy.com.tordevel.miantel.ui.adapters.PlanFeaturesAdapter
import uy.com.tordevel.miantel.utils.setOnClick
import uy.com.tordevel.rechage.network.model.Plan

/**
 * Destination planUpgradeResumeRejectedFragment: after a rejected plan change (or renewal) it
 * shows the plan with the promotions still available and the rejected ones. Confirm continues the
 * change with the available ones, cancel leaves; both are handled by the host.
 */
class PlanChangeResumeRejectedFragment : Fragment() {

    private lateinit var binding: FragmentPlanFeaturesPickerBinding

    /**
     * The cast is lazy, so the context is read on the first click. A host that does not implement
     * the callback fails there with a ClassCastException.
     */
    private val callback by lazy { context as PlanChangeResumeRejectedCallback }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_features_picker, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // "plan" is required; without it the view creation throws a NullPointerException.
        val plan = args.getParcelable<Plan>("plan")!!
        // A missing feature list becomes an empty one, so the screen still shows and confirm hands
        // back an empty list.
        val features = args.getParcelableArrayList<PlanFeature>("argPlanFeatures") ?: arrayListOf()

        binding.title.text = getString(
            if (args.getBoolean("isRenew")) R.string.plan_renew_rejected_title
            else R.string.plan_change_rejected_title
        )
        binding.features.layoutManager = LinearLayoutManager(context)
        binding.features.adapter = PlanFeaturesAdapter(features, plan)
        // Confirm returns the same list the adapter displays, so the host continues with exactly
        // what the user saw.
        binding.buttonConfirm.setOnClick { callback.onConfirmPlanChangePatchClick(features) }
        binding.buttonCancel.setOnClick { callback.onCancelPlanChangePatchClick() }
    }
}
