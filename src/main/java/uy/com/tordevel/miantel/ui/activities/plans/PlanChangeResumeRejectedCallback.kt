/*
 * Declares confirm and cancel click callbacks, where confirm passes along a list of plan features.
 */
package uy.com.tordevel.miantel.ui.activities.plans

import uy.com.tordevel.miantel.ui.activities.plans.model.PlanFeature

interface PlanChangeResumeRejectedCallback {
    fun onConfirmPlanChangePatchClick(args: List<PlanFeature>)
    fun onCancelPlanChangePatchClick()
}
