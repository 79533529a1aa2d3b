/*
 * Shows a financing request screen for one Service passed in the intent, driven by a
 * FinancingViewModel. The confirm button asks the view model to validate, and the activity then
 * reacts to the states it emits. A Confirmation opens a dialog whose confirm sends the request, an
 * Error shows a toast or dialog, and Sucess shows a dialog that closes the screen. The loading
 * flag is set just before sending and cleared on every state. Other screens start it through
 * getIntent so the extra key matches.
 */
package uy.com.tordevel.miantel.ui.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import android.widget.Toast
import oauth.authentication.SessionHandler
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityFinancingBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynamicConfiguration
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.viewmodel.FinancingViewModel
import uy.com.tordevel.miantel.ui.vo.FinancingVO

class FinancingActivity : AppCompatActivity() {

    private lateinit var viewModel: FinancingViewModel
    private lateinit var binding: ActivityFinancingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a Service under EXTRA_SERVICE the activity closes at once and init never runs,
        // leaving viewModel and binding uninitialized.
        val service = intent.extras?.getParcelable<Service>(EXTRA_SERVICE)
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
        // The check is needed because onCreate may finish without calling init, and reading an
        // uninitialized lateinit would throw.
        if (::viewModel.isInitialized) {
            viewModel.destroy()
        }
        super.onDestroy()
    }

    private fun init(service: Service) {
        viewModel = FinancingViewModel(service)
        viewModel.state.observe(this) {
            onState(it)
        }
        // A missing first name becomes an empty string, so setUserName always receives a non-null
        // value.
        val firstname = SessionHandler
            .getInstance(this)
            .firstname
            ?: ""
        viewModel.setUserName(firstname)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_financing
        )
        binding.setModel(viewModel)

        binding.confirmButton.setOnClickListener {
            viewModel.validate()
        }
        binding.information = DynamicConfiguration.getInstance().financingHelpText
        setupToolbar(service)
    }

    /**
     * Every state clears the loading flag set by the confirm dialog, so the busy indicator stops
     * whether the send succeeds or fails.
     */
    private fun onState(state: State) {
        binding.loading = false
        when (state) {
            is State.Confirmation -> showConfirmDialog(state.vo)
            is State.Error -> showError(state)
            is State.Sucess -> showSuccess()
        }
    }

    private fun showSuccess() {
        AlertDialog.Builder(this)
            .setMessage(R.string.financing_success_message)
            .setCancelable(false)
            .setPositiveButton(R.string.understood) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // The dialog is not cancelable, so this button is the only way out, and it also
                // ends the activity.
                finish()
            }
            .show()
    }

    private fun showError(error: State.Error) {
        // Errors set through setStringMessage carry text and show as a toast; errors set through
        // setResourceMessage carry a string resource id and show in a dismissible dialog.
        if (error.isServerError) {
            Toast.makeText(this, error.stringMessage, Toast.LENGTH_LONG).show()
        } else {
            AlertDialog.Builder(this)
                .setMessage(error.resMessage)
                .setPositiveButton(R.string.understood) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun setupToolbar(service: Service) {
        setTitle(service.getAliasWithServiceNumber())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun showConfirmDialog(vo: FinancingVO) {
        // Email, phone and comments fill the message's format arguments in that order.
        val message = getString(
            R.string.financing_confirmation_message,
            vo.email,
            vo.phone,
            vo.comments
        )
        AlertDialog.Builder(this)
            .setTitle(R.string.financing_confirmation_title)
            .setMessage(message)
            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.confirm) { dialog: DialogInterface, _: Int ->
                binding.loading = true
                viewModel.send(this)
                dialog.dismiss()
            }
            .show()
    }

    /**
     * States the view model emits to drive the screen; onState handles each of the three
     * subclasses.
     */
    sealed class State {
        class Confirmation(val vo: FinancingVO) : State()
        class Sucess(val id: String) : State()

        /**
         * Error is mutable and filled through the setters below; whichever setter runs last
         * decides isServerError and so which message showError reads, e.g. setStringMessage("x")
         * leads to a toast reading "x".
         */
        class Error : State() {
            var isServerError: Boolean = false

            var stringMessage: String = ""
            var resMessage: Int = 0

            fun setStringMessage(message: String) = apply {
                this.isServerError = true
                this.stringMessage = message
            }

            fun setResourceMessage(resId: Int) = apply {
                this.isServerError = false
                this.resMessage = resId
            }
        }
    }

    companion object {
        /**
         * Stores the service under the same key onCreate reads back, which keeps the two sides in
         * step.
         */
        fun getIntent(from: Context, service: Service): Intent {
            return Intent(from, FinancingActivity::class.java).also {
                it.putExtra(EXTRA_SERVICE, service)
            }
        }

        private const val EXTRA_SERVICE = "service"
    }
}
