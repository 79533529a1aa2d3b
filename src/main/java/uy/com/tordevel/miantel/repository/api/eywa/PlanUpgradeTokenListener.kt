/*
 * Starts a plan upgrade once an auth token is available and answers through PlanUpgradeCallback's
 * onSuccess or onError. onTokenRetrieved first builds ValidationInfo from the validation data on
 * the calling thread. Only when that succeeds does it launch beginPlanUpgrade on EywaManager.scope
 * with a fixed subscription name and part number. A response with an error, a null response, or
 * missing ValidationInfo each end in onError, and token errors are logged and mapped to an
 * ErrorStatus.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import android.content.Context
import kotlinx.coroutines.launch
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.core.models.ErrorStatus
import uy.com.tordevel.core.models.UpgradeResult
import uy.com.tordevel.eywa.models.ContactInfo
import uy.com.tordevel.eywa.models.Document
import uy.com.tordevel.eywa.models.ValidationInfo
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.plans.PlanUpgradeActivity
import uy.com.tordevel.miantel.ui.vo.error.Error
import uy.com.tordevel.miantel.utils.FirebaseUtils

class PlanUpgradeTokenListener(
    private val context: Context,
    private val service: Service,
    private val validationData: String,
    private val serviceId: String?,
    private val bundleId: String,
    private val catalogDate: String,
    private val fromPlan: String,
    private val toPlan: String,
    private val document: Document,
    private val contactInfo: ContactInfo,
    private val planSubItem: List<String>,
    private val callback: PlanUpgradeActivity.PlanUpgradeCallback<UpgradeResult>
) : ValidateTokenListener {

    override fun onTokenRetrieved(authToken: String) {
        // Built before launching, so a null result can be answered right away without starting a
        // coroutine.
        val validationInfo: ValidationInfo? =
            EywaManager.createValidationInfo(context, service, validationData)
        if (validationInfo != null) {
            EywaManager.scope.launch {
                // serviceId must be non-null here, because the !! throws a NullPointerException
                // inside the coroutine otherwise.
                val upgradeResult = EywaManager.client.beginPlanUpgrade(
                    jwtToken = authToken,
                    subscriptionName = "urn:tordevel:mdm:system:appma",
                    subscriptionId = serviceId!!,
                    item = bundleId,
                    partNumber = "mdm:prdcat:id:21",
                    catalogDate = catalogDate,
                    fromBundle = fromPlan,
                    toBundle = toPlan,
                    document = document,
                    contactInfo = contactInfo,
                    productType = EywaManager.getEywaServiceType(service.type),
                    items = planSubItem,
                    validationInfo = validationInfo,
                )
                if (upgradeResult != null) {
                    // Success is decided only by the error field, so a response with any error set
                    // goes to onError with its full contents.
                    if (upgradeResult.error != null) {
                        callback.onError(upgradeResult)
                    } else {
                        callback.onSuccess(upgradeResult)
                    }
                } else {
                    val errorMessage = context.getString(R.string.error_unexpected)
                    FirebaseUtils.reportLog(EywaManager.TAG, errorMessage)
                    // An empty UpgradeResult signals failure to the caller with no error details.
                    callback.onError(UpgradeResult())
                }
            }
            // Returning here keeps the missing-ValidationInfo fallback below from also calling
            // onError.
            return
        }
        // Reached only when createValidationInfo returned null.
        FirebaseUtils.reportLog(EywaManager.TAG, "No se pudo obtener el jwtToken")
        callback.onError(UpgradeResult())
    }

    override fun onTokenError(error: Error) {
        // Reportar a Firebase
        FirebaseUtils.reportLog(
            EywaManager.TAG,
            error.message
        )
        // The numeric error code is converted to a string before ErrorStatus.from maps it.
        callback.onError(UpgradeResult(error = ErrorStatus.from(error.code.toString())))
    }
}
