package uy.com.tordevel.miantel.ui.activities.plans

import androidx.navigation.NavDirections
import uy.com.tordevel.rechage.network.model.Plan

interface Navigator {

    fun goTo(dirs: NavDirections)

    /**
     * validationData and userInputDocumentNumber have defaults, but planSubItem does not, so it
     * must always be given.
     */
    fun onBeginUpgrade(
        planSelected: Plan,
        bundleId: String,
        fromPlan: String,
        toPlan: String,
        email: String,
        contactPhone: String,
        validationData: String? = null,
        userInputDocumentNumber: String = "",
        planSubItem: List<String>,
    )

    /**
     * Sends the owner-validation SMS to the service's line; the code is then typed in
     * SmsValidationActivity.
     */
    fun requestSms(callback: RequestSmsCallback<Int>)

}
