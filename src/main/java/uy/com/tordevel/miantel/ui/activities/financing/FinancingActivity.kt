/*
 * Runs the financing request screen for one Service passed as a Parcelable extra, and closes at
 * once without it. It builds a FinancingViewModel for that service, observes its state and binds
 * the view model into the layout, where the confirm button asks it to validate. Each emitted State
 * drives the UI. Confirmation shows a dialog whose positive button turns on loading and calls
 * send. Error shows a toast or an alert. Sucess opens FinancingTransactionActivity with the
 * transaction id and closes this screen. The view model is destroyed together with the activity,
 * but only if it was ever created.
 */
package uy.com.tordevel.miantel.ui.activities.financing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityFinancingBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.transaction.FinancingTransactionActivity
import uy.com.tordevel.miantel.ui.viewmodel.FinancingViewModel
import uy.com.tordevel.miantel.ui.vo.FinancingVO
import oauth.authentication.SessionHandler

class FinancingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFinancingBinding
    private lateinit var viewModel: FinancingViewModel

    companion object {

        /**
         * Stores the service under the "service" key, the same key onCreate reads back.
         */
        fun getIntent(from: Context, service: Service): Intent {
            return Intent(from, FinancingActivity::class.java).apply { putExtra("service", service) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this is null the activity finishes before init runs, so binding and viewModel are
        // never assigned.
        val service = intent?.extras?.getParcelable<Service?>("service")
        if (service == null) {
            finish()
        } else {
            init(service)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The guard is needed because finishing early in onCreate leaves viewModel uninitialized.
        if (::viewModel.isInitialized) viewModel.destroy()
        super.onDestroy()
    }

    private fun init(service: Service) {
        viewModel = FinancingViewModel(service)
        // LiveData delivers values only once the activity is started, so onState runs after
        // binding is assigned further down; the !! throws if a null state is ever posted.
        viewModel.state.observe(this, Observer {
            onState(it!!)
        })
        val firstName = SessionHandler.getInstance(this)?.firstname
        // Falls back to an empty name when there is no session or no first name.
        viewModel.setUserName(firstName ?: "")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_financing)
        binding.model = viewModel

        // Validation reports its outcome as an emitted State, either Confirmation or Error, not as
        // a return value.
        binding.confirmButton.setOnClickListener {
            viewModel.validate()
        }

        binding.information = DynConfig.getInstance().financingInformationText()
        setupToolbar(service)
    }

    private fun onState(state: State) {
        // Every state clears the loading flag that the confirmation dialog turns on before
        // sending.
        binding.loading = false
        when (state) {
            is State.Error -> showError(state)
            is State.Confirmation -> showConfirmDialog(state.vo)
            is State.Sucess -> showSuccess(state.id)
        }
    }

    private fun showSuccess(transactionId: String) {
        startActivity(FinancingTransactionActivity.getIntent(this, transactionId))
        finish()
    }

    private fun showError(error: State.Error) {
        // The flag picks which message field is meaningful: a server text goes to a toast, and a
        // local string resource goes to a dismissable alert.
        if (error.isServerError) {
            Toast.makeText(this, error.stringMessage, Toast.LENGTH_LONG).show()
        } else {
            AlertDialog.Builder(this)
                    .setMessage(error.resMessage)
                    .setPositiveButton(R.string.understood) { dialog, _ -> dialog.dismiss() }
                    .show()
        }
    }

    private fun setupToolbar(service: Service) {
        title = service.getAliasWithServiceNumber()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun showConfirmDialog(vo: FinancingVO) {
        // The format arguments go in the order email, phone, comments, matching the placeholders
        // of the string resource.
        val message = getString(R.string.financing_confirmation_message, vo.email, vo.phone, vo.comments)
        AlertDialog.Builder(this).setTitle(R.string.financing_confirmation_title)
                .setMessage(message)
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.confirm) { dialog, _ ->
                    binding.loading = true
                    // The result comes back later as a Sucess or Error state, which clears loading
                    // again.
                    viewModel.send(this)
                    dialog.dismiss()
                }
                .show()
    }

    /**
     * Being sealed lets the when in onState cover every state with no else branch.
     */
    sealed class State {
        class Confirmation(val vo: FinancingVO) : State()
        class Sucess(val id: String) : State()
        /**
         * Built by chaining, for example Error().setStringMessage("x") gives isServerError true
         * and a toast, while setResourceMessage(id) sets it false and gives an alert; the last
         * setter called decides the display.
         */
        class Error : State() {
            var isServerError = false
            /**
             * The default 0 is only read when isServerError is false, so a resource message should
             * be set before that happens.
             */
            var resMessage: Int = 0
            var stringMessage: String = ""
            fun setResourceMessage(id: Int): Error {
                isServerError = false
                resMessage = id
                return this
            }

            fun setStringMessage(message: String): Error {
                isServerError = true
                stringMessage = message
                return this
            }
        }
    }
}
