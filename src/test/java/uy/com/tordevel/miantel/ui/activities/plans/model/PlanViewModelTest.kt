/*
 * Checks that PlanViewModel refuses a fixed-line plan change made with another owner's document
 * and reports ErrorStatus.InvalidAccess through the callback. The line is first handed to
 * getPlanByService. beginPlanUpgrade is then called with a Result that keeps only the error it
 * receives.
 */
package uy.com.tordevel.miantel.ui.activities.plans.model

import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uy.com.tordevel.core.models.ErrorStatus
import uy.com.tordevel.core.models.UpgradeResult
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.plans.PlanUpgradeActivity
import uy.com.tordevel.rechage.network.model.Plan
import uy.com.tordevel.rechage.network.model.PlanPromotion

@RunWith(RobolectricTestRunner::class)
class PlanViewModelTest {

    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
    }

    /**
     * Builds a fresh line on each call, and only the type varies. Its customerId carries the
     * document 12345678, unlike the 87654321 passed to beginPlanUpgrade below.
     */
    private fun service(type: String) = Service().apply {
        this.type = type
        serviceNumber = "24001234"
        serviceExternalId = "psr:7"
        title = "Fibra 100"
        productOfferingId = "mdm:po:fibra100"
        customerId = "tuid:customer:doc:12345678"
    }

    private val newPlan = Plan(
        "Fibra 300", "mdm:po:fibra300", "mdm:bundle:300", "https://terms.example", "1490.0",
        listOf("300 Mb"), "", promotions = listOf(
            PlanPromotion(urn = "promo:disney", title = "Disney+ 3 meses", imageUrl = ""),
            PlanPromotion(urn = "promo:router", title = "Router wifi 6", imageUrl = "")
        )
    )

    /**
     * Records only the error. If onError is never called, error stays null, result.error?.error is
     * null and assertSame fails.
     */
    private class Result : PlanUpgradeActivity.PlanUpgradeCallback<UpgradeResult> {
        var error: UpgradeResult? = null
        override fun onSuccess(result: UpgradeResult) = Unit
        override fun onError(result: UpgradeResult) {
            error = result
        }
    }

    @Test
    fun aFixedLineWithAnotherOwnersDocumentIsRefusedBeforeSending() {
        val viewModel = PlanViewModel(RuntimeEnvironment.getApplication())
        viewModel.getPlanByService(service(Service.TYPE_INTERNET), false)
        val result = Result()

        viewModel.beginPlanUpgrade(
            RuntimeEnvironment.getApplication(), newPlan, "mdm:bundle:300", "mdm:po:fibra100", "mdm:po:fibra300",
            "ana@mail.example", "099123456", emptyList(), "A123456", "87654321", result
        )

        // Checked as soon as beginPlanUpgrade returns, with no looper idling, so the refusal must
        // reach onError before the call returns.
        assertSame(ErrorStatus.InvalidAccess, result.error?.error)
    }
}
