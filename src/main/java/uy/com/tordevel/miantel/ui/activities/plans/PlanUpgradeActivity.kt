/*
 * Runs the plan-change flow for one mobile service, taken from the launching intent. The activity
 * asks PlanViewModel for plans and then sets up the navigation graph. Its fragments call back
 * through Navigator and PlanChangeResumeRejectedCallback. An upgrade shows a blocking dialog,
 * begins the change, keeps the returned transactionId and polls its status. The status result
 * leads to a message screen, or to the rejected fragment, whose confirm action patches the change.
 * Retry events from EventBus repeat the status query with the stored transactionId, so the
 * activity registers in onCreate and unregisters in onDestroy.
 */
package uy.com.tordevel.miantel.ui.activities.plans

import android.app.Dialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uy.com.tordevel.core.models.UpgradeResult
import uy.com.tordevel.eywa.models.OrderStatus
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityPlanUpgradeBinding
import uy.com.tordevel.miantel.repository.api.journey.DisneyBannerType
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.MessageGenericActivity
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity
import uy.com.tordevel.miantel.ui.activities.messageGenericEvents.RetryMessageGenericEvent
import uy.com.tordevel.miantel.ui.activities.plans.model.PlanFeature
import uy.com.tordevel.miantel.ui.activities.plans.model.PlanViewModel
import uy.com.tordevel.miantel.ui.viewmodel.SmsViewModel
import uy.com.tordevel.miantel.utils.DialogUtils
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.rechage.ResultCallback
import uy.com.tordevel.rechage.network.model.Plan

class PlanUpgradeActivity : MiTordevelActivity(), Navigator,
    PlanChangeResumeRejectedCallback {

    /**
     * Assigned in onCreate; navController reads it lazily, so navigation must not be touched
     * before setContentView runs.
     */
    private lateinit var binding: ActivityPlanUpgradeBinding

    /**
     * Resolved on first use and then cached; the layout must contain a NavHostFragment under this
     * id.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(binding.navHostFragment.id) as NavHostFragment).navController
    }

    private val planViewModel by viewModels<PlanViewModel>()

    private val smsViewModel by viewModels<SmsViewModel>()

    /**
     * Starts empty and is set only by handlePlanChangeSuccess, so retry events that arrive before
     * any upgrade has succeeded are ignored.
     */
    private var transactionId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription is sticky, so a retry event posted earlier is delivered during this
        // call, while transactionId is still empty.
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plan_upgrade)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without this extra, init is skipped and no plans are ever requested.
        val service = intent.extras?.getParcelable<Service>("mobile_service")
        service?.let { init(it) }
        // Each navigation event is cleared after use, so re-observing the LiveData does not
        // navigate a second time.
        planViewModel.navigationEvent.observe(this) {
            it?.let {
                navController.navigate(it.direction, it.bundle)
                planViewModel.clearNavigationEvent()
            }
        }
    }

    /**
     * Read from DynConfig on every access, not cached.
     */
    private val isOwnerValidationEnabled: Boolean
        get() = DynConfig.getInstance().planChangeOwnerValidationEnabled()

    private fun init(service: Service) {
        ViewUtils.setToolbarColorForService(this, binding.toolbar, service)
        val planLiveData = planViewModel.getPlanByService(service, isDisneyPlanUpgrade)

        // A Loading state turns on the binding's loading flag; a Success state hands the list to
        // showPlans, which turns it off again.
        planLiveData.observe(this) {
            when (it) {
                is PlanViewModel.State.Loading -> showLoading()
                is PlanViewModel.State.Success -> showPlans(it.plans)
            }


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread and re-runs the status query with the stored transactionId.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRetryMessageGenericEvent(event: RetryMessageGenericEvent) {
        if (transactionId != null && transactionId!!.isNotEmpty()) {
            handlePlanChangeSuccess(transactionId)
        }
    }

    /**
     * Read from the intent on each access and false when the extra is absent.
     */
    private val isDisneyPlanUpgrade: Boolean
        get() = intent.getBooleanExtra(
            DisneyBannerType.DISNEY_PLAN_UPGRADE.toString(),
            false
        )

    override fun goTo(dirs: NavDirections) {
        navController.navigate(dirs, null as NavOptions?)
    }

    override fun requestSms(callback: RequestSmsCallback<Int>) {
        // A null error code is replaced by -11, so the callback always receives an Int.
        smsViewModel.requestSms(planViewModel.service.phoneNumber,
            { errorCode -> callback.onError(errorCode ?: -11) },
            { callback.onSuccess() })
    }

    override fun onBeginUpgrade(
        planSelected: Plan, bundleId: String, fromPlan: String, toPlan: String,
        email: String, contactPhone: String,
        validationData: String?, userInputDocumentNumber: String,
        planSubItem: List<String>
    ) {
        // The same dialog instance is captured by both callbacks, so whichever outcome arrives
        // dismisses it.
        val dialog = showLoadingDialog()
        // A null validationData is passed on as an empty string.
        planViewModel.beginPlanUpgrade(this, planSelected, bundleId, fromPlan, toPlan, email, contactPhone,
            planSubItem, validationData ?: "", userInputDocumentNumber,
            object : PlanUpgradeCallback<UpgradeResult> {
                override fun onSuccess(result: UpgradeResult) {
                    dismissLoadingDialog(dialog)
                    handlePlanChangeSuccess(result.transactionId)
                }

                override fun onError(result: UpgradeResult) {
                    dismissLoadingDialog(dialog)
                    handlePlanChangeError(result)
                }
            })
    }

    private fun handlePlanChangeSuccess(transactionId: String?) {
        // The waiting message is shown without a close button or retry before polling starts.
        showMessageActivity(
            DynConfig.getInstance().messagePlanChangeWaiting(),
            MessageGenericActivity.MessageGenericIcon.ICON_IN_PROCESS,
            false, false
        )
        // Must be stored before the query, because queryStatusPlanChange reads the field rather
        // than taking a parameter.
        this.transactionId = transactionId
        queryStatusPlanChange()
    }

    private fun queryStatusPlanChange() {
        planViewModel.queryStatusPlanChange(this, transactionId ?: "",
            object : ResultCallback<PlanViewModel.QueryStatusPlanChangeResponse?> {
                override fun onSuccess(result: PlanViewModel.QueryStatusPlanChangeResponse?) {
                    // The waiting message is closed first, so the next message replaces it.
                    closeShowMessage()
                    // A null response, missing orders or a pending order is treated as a timeout;
                    // this message enables the retry search option, unlike the other outcomes.
                    if (result == null || result.orders == null || result.orders.isPending) {
                        showMessageActivity(
                            DynConfig.getInstance().messagePlanChangeTimeOut(),
                            null, true, true
                        )
                    } else {
                        handleTransactionState(result)
                    }
                }

                // A null message falls back to the generic unexpected-error string.
                override fun onError(message: String?) {
                    showMessageActivity(
                        message ?: getString(R.string.error_unexpected),
                        MessageGenericActivity.MessageGenericIcon.ICON_ERROR,
                        true, false
                    )
                }
            })
    }

    private fun patchPlanChange() {
        planViewModel.patchPlanChange(this, transactionId ?: "", object : GenericCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
                // True means the patch was accepted: the success message opens and this activity
                // finishes behind it.
                if (result) {
                    showMessageActivity(
                        DynConfig.getInstance().messagePlanChangeSuccess(),
                        MessageGenericActivity.MessageGenericIcon.ICON_SUCCESS,
                        true, false
                    )
                    finish()
                } else
                    showMessageActivity(
                        getString(R.string.status_plan_upgrade_error),
                        MessageGenericActivity.MessageGenericIcon.ICON_ERROR, true, false
                    )
            }
        })
    }

    /**
     * Shown as an alert in this activity rather than as a separate message screen.
     */
    private fun handlePlanChangeError(result: UpgradeResult) = ViewUtils.showAlertDialog(
        this, getMessage(result)
    )

    /**
     * Maps the order status to a message and icon. COMPLETED gives success, ERROR gives error, and
     * REJECTED or CANCELED take their own path. Any other status, including null, shows an empty
     * message with the in-process icon.
     */
    private fun handleTransactionState(result: PlanViewModel.QueryStatusPlanChangeResponse) {
        val message: String
        var icon: MessageGenericActivity.MessageGenericIcon =
            MessageGenericActivity.MessageGenericIcon.ICON_IN_PROCESS

        when (result.orders?.orderStatus) {
            OrderStatus.COMPLETED -> {
                message = DynConfig.getInstance().messagePlanChangeSuccess()
                icon = MessageGenericActivity.MessageGenericIcon.ICON_SUCCESS
            }
            OrderStatus.ERROR -> {
                message = getString(R.string.status_plan_upgrade_error)
                icon = MessageGenericActivity.MessageGenericIcon.ICON_ERROR
            }
            OrderStatus.REJECTED, OrderStatus.CANCELED -> {
                // When the result has no plan, nothing is shown at all.
                if (result.plan != null) {
                    val rejectionsHelp =
                        result.orders?.issues?.flatMap { it.getFilteredExtendedHelp() ?: emptyList() }
                    if (rejectionsHelp.isNullOrEmpty()) {
                        message = getString(R.string.status_plan_upgrade_error)
                        icon = MessageGenericActivity.MessageGenericIcon.ICON_ERROR
                        showMessageActivity(message, icon, true, false)
                    } else {
                        // Navigates to the rejected fragment with one feature for each help entry
                        // that has content; entries without content are dropped.
                        runOnUiThread {
                            planViewModel.navigateToRejectedFragment(
                                result.plan,
                                planViewModel.createPlanFeatures(rejectionsHelp.mapNotNull { it.content })
                            )
                        }
                    }
                }
                // Returns so the shared message call at the end does not also run for this branch.
                return
            }
            else -> {
                message = ""
            }
        }
        showMessageActivity(message, icon, true, false)
    }

    private fun showLoadingDialog(): Dialog {
        return ViewUtils.createProgressDialog(this).also { it.show() }
    }

    private fun dismissLoadingDialog(dialog: Dialog) = dialog.dismiss()

    private fun showMessageActivity(
        message: String, icon: MessageGenericActivity.MessageGenericIcon?,
        showXClose: Boolean, hasRetrySearch: Boolean
    ) {
        // The title is always empty; only the body message varies.
        DialogUtils.showMessageActivity("", message, icon, showXClose, this, hasRetrySearch)
    }

    private fun closeShowMessage() = DialogUtils.closeExistingMessageActivity()

    private fun getMessage(result: UpgradeResult): String {
        // Uses the error's own message when one exists, otherwise a generic string.
        return result.error?.message(this) ?: getString(R.string.error_unexpected)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // navigateUp returns false at the start destination, so back then closes the activity.
        if (!navController.navigateUp()) {
            finish()
        }
    }

    private fun showLoading(show: Boolean = true) {
        binding.loading = show
    }

    private fun showPlans(plans: List<Plan>?) {
        showLoading(false)
        // Fewer than two plans means nothing can be compared; the alert's button routes through
        // back handling instead of showing the picker.
        if (plans.isNullOrEmpty() || plans.size < 2) {
            ViewUtils.showAlertDialog(this, getString(R.string.plans_empty_error)) { _, _ ->
                onBackPressed()
            }
            return
        }
        val bundle = Bundle().apply {
            putParcelable("service", planViewModel.service);
            putBoolean(
                DisneyBannerType.DISNEY_PLAN_UPGRADE.toString(),
                isDisneyPlanUpgrade
            )
            putBoolean("validation_enabled", isOwnerValidationEnabled)
        }
        // With exactly two plans, the first is passed as the current plan and the second as the
        // new plan. With more, the whole list is passed and the fragment picks.
        if (plans.size == 2) {
            bundle.putParcelable("currentPlan", plans.first())
            bundle.putParcelable("newPlan", plans[1])
            bundle.putBoolean("minPlansQuantity", true)
        } else if (plans.size > 2) {
            bundle.putParcelableArrayList("plans", ArrayList(plans))
        }
        // The threshold 2 matches the two-plan case above.
        goToPlanPickerFragment(plans, 2, bundle)
    }

    private fun goToPlanPickerFragment(plans: List<Plan>?, minPlansQuantity: Int, bundle: Bundle) {
        val graph = navController.navInflater.inflate(R.navigation.nav_plan_upgrade)
        // Example: with 2 plans, the start destination becomes planPickerFragment; with 3, the
        // graph keeps its declared start and receives the "plans" list.
        if (plans != null && plans.size == minPlansQuantity) {
            graph.setStartDestination(R.id.planPickerFragment)
        }
        // The bundle becomes the arguments of whichever start destination was chosen.
        navController.setGraph(graph, bundle)
    }

    /**
     * The features are not used; the patch relies only on the stored transactionId.
     */
    override fun onConfirmPlanChangePatchClick(args: List<PlanFeature>) {
        patchPlanChange()
    }

    override fun onCancelPlanChangePatchClick() {
        finish()
    }

    /**
     * Success and error both carry the same type, so the error path can still read
     * UpgradeResult.error for its message.
     */
    interface PlanUpgradeCallback<T> {
        fun onSuccess(result: T)
        fun onError(result: T)
    }
}
