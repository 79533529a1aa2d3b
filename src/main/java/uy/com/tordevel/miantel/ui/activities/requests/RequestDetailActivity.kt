/*
 * Lists the user's requests of one kind and lets them start a new one. Each onResume re-reads the
 * intent extras and rebuilds the view and list adapter. Only when signed in does it then subscribe
 * once to the view model's state and ask it to search orders, by phone number when one was passed.
 * Each state update turns off the loading flag and either appends orders or sets the no-orders
 * flag. Sign-in runs a login or migration screen launched for a result. The start button routes to
 * financing or mobile lock depending on the option key and needs the service extra.
 */
package uy.com.tordevel.miantel.ui.activities.requests

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import oauth.authentication.SessionHandler
import oauth.ui.LoginActivity
import oauth.ui.MigrationActivity
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityRequestDetailBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.BlockMobileActivity
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity
import uy.com.tordevel.miantel.ui.activities.financing.FinancingActivity
import uy.com.tordevel.miantel.ui.activities.requests.adapters.RequestsListRecyclerViewAdapter
import uy.com.tordevel.miantel.ui.viewmodel.requests.MyRequestsViewModel
import uy.com.tordevel.miantel.ui.vo.requests.RequestOrdersVO
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.rechage.network.model.isNull

class RequestDetailActivity : MiTordevelActivity() {

    private lateinit var binding: ActivityRequestDetailBinding
    private lateinit var viewModel: MyRequestsViewModel
    private lateinit var adapter: RequestsListRecyclerViewAdapter
    /**
     * From the service extra; null hides the start button and makes both navigation methods show
     * an error dialog instead.
     */
    private var mService: Service? = null
    private var optionName = ""
    private var optionKey = ""
    private var phoneNumber: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_detail)
        // Taken from the session at creation; after that only a successful login result changes
        // it.
        binding.isUserSigned = SessionHandler.getInstance(this).isUserLoggedIn
        binding.startNewRequestButton.setOnClickListener { goToBlockMobileActivity() }
    }

    override fun onResume() {
        super.onResume()
        // ViewModelProvider returns the same instance for this activity on every resume, so the
        // state LiveData keeps its observer; loadData checks for that.
        viewModel = ViewModelProvider(this).get(MyRequestsViewModel::class.java)
        initExtras()
        loadData()
    }

    private fun goToBlockMobileActivity() {
        // Any other key, including the text "null" from a missing extra, does nothing.
        if (optionKey == MyRequestsActivity.OPTION_FINANCING) {
            goToFinancing()
        } else if (optionKey == MyRequestsActivity.OPTION_MOBILE_LOCK) {
            goToBlockService()
        }
    }

    private fun goToFinancing() {
        // The service goes to getIntent and is also put under the "service" key; a null service
        // shows the generic error dialog.
        mService?.let { service ->
            FinancingActivity.getIntent(this, service)
                .apply { putExtra("service", service as Parcelable) }
                .run { startActivity(this) }
        } ?: ViewUtils.showAlertDialog(this, getString(R.string.unkown_message_error))
    }

    private fun goToBlockService() {
        // Same pattern as goToFinancing, for the mobile lock screen.
        mService?.let { service ->
            BlockMobileActivity.getIntent(this, service)
                .apply { putExtra("service", service as Parcelable) }
                .run { startActivity(this) }
        } ?: ViewUtils.showAlertDialog(this, getString(R.string.unkown_message_error))
    }

    private fun initExtras() {
        intent.extras?.let {
            mService = it.getParcelable("service")
            // The templates turn a missing string into the text "null", so these fields are never
            // Kotlin null.
            optionName = "${it.getString("option_name")}"
            optionKey = "${it.getString("option_key")}"
            phoneNumber = "${it.getString("phone_number")}"
            // Shown only for options other than mobile lock and only with a service; e.g.
            // financing with a service shows it, mobile lock never does.
            binding.startNewRequestButton.visibility =
                if (optionKey != MyRequestsActivity.OPTION_MOBILE_LOCK && mService.isNull().not()) View.VISIBLE else View.GONE
            // initView runs only inside this block, that is, when the intent carries extras.
            initView()
        }
    }

    private fun loadData() {
        // Nothing loads while signed out. After a successful login onResume, which follows the
        // result, calls this again.
        if (binding.isUserSigned) {
            // onResume runs this repeatedly; the check keeps a single observer so each state is
            // handled once.
            if (!viewModel.state.hasObservers()) {
                viewModel.state.observe(this) {
                    onState(it)
                }
            }
            val number = phoneNumber
            // a missing extra is stored as the text "null"
            if (number != null && number != "null") {
                // Only the phone-number path turns the loading flag on; onState clears it for any
                // state.
                binding.loading = true
                viewModel.searchOrdersByPhoneNumber(optionKey, number)
            } else {
                viewModel.searchOrders(optionKey)
            }
        }
    }

    private fun initView() {
        // Opens the migration flow when the dynamic config enables it, otherwise the plain login
        // screen; both go through resultLauncher.
        binding.startLoginListener = View.OnClickListener {
            Intent(
                this,
                if (DynConfig.getInstance()
                        .tuIdMigrationEnabled()
                ) MigrationActivity::class.java else LoginActivity::class.java
            ).run {
                resultLauncher.launch(this)
            }
        }
        // optionName fills the placeholder of the empty-list message.
        binding.emptyMsg = getString(R.string.my_request_detail_empty_msg, optionName)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = optionName
        binding.emptyOption = optionKey
        setAdapter()
    }

    private fun setAdapter() {
        binding.ordersList.layoutManager = LinearLayoutManager(this@RequestDetailActivity)
        // A new adapter on each initView, so a resume starts from an empty list that the next Load
        // fills.
        adapter = RequestsListRecyclerViewAdapter()
        binding.ordersList.adapter = adapter
    }

    private fun showList(list: List<RequestOrdersVO>) {
        adapter.add(list)
    }

    private fun onState(state: State) {
        // Any state ends the loading indicator.
        binding.loading = false
        when (state) {
            is State.Load -> {
                showList(state.list)
            }
            State.NoOrders -> {
                // Set true here and not reset anywhere in this activity.
                binding.noOrders = true
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires. Only RESULT_OK signs in, and onResume then
     * loads; a cancelled login changes nothing.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                binding.isUserSigned = true
            }
        }

    /**
     * Delivered by MyRequestsViewModel through its state LiveData: Load with the found orders, or
     * NoOrders.
     */
    sealed class State {
        class Load(val list: List<RequestOrdersVO>) : State()
        object NoOrders : State()
    }
}
