/*
 * Runs the confirm-and-send flow for a single Service passed in under the "service" extra, and
 * closes right away if that extra is missing. init builds a BlockMobileViewModel by hand, binds it
 * to the layout and watches its state LiveData. The confirm button calls validate. Each State that
 * arrives goes to onState, which clears the loading flag and then shows an error, a confirmation
 * dialog or a success dialog. Confirming the dialog turns loading on and calls send. The success
 * dialog closes the screen. onDestroy hands cleanup back to the view model, but only if init ran.
 */
package uy.com.tordevel.miantel.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import oauth.authentication.SessionHandler
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityBlockMobileBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.viewmodel.BlockMobileViewModel
import uy.com.tordevel.miantel.utils.setLongTitle

class BlockMobileActivity : AppCompatActivity() {

    private lateinit var viewModel: BlockMobileViewModel
    private lateinit var binding: ActivityBlockMobileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getIntent stores the Service under this same key. Without it, finish runs before init,
        // so viewModel and binding are never assigned.
        val service = intent.extras?.getParcelable<Service>("service")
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
        // Needed because onCreate can finish early without calling init, and touching an
        // unassigned lateinit property would throw.
        if (::viewModel.isInitialized) {
            viewModel.destroy()
        }
        super.onDestroy()
    }

    private fun init(service: Service) {
        // Built directly rather than through a ViewModelProvider, so each activity instance gets
        // its own view model and must release it in onDestroy.
        viewModel = BlockMobileViewModel(service)
        // This is registered before binding exists. That is workable because LiveData only
        // delivers to a started owner, which happens after onCreate has assigned binding.
        viewModel.state.observe(this, Observer(this::onState))
        // A null first name from the session is passed on as an empty string.
        viewModel.setUserName(SessionHandler.getInstance(this).firstname ?: "")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_block_mobile)
        binding.model = viewModel

        // validate gives no direct result. Its outcome comes back as a State through onState.
        binding.confirmButton.setOnClickListener { viewModel.validate() }

        binding.information = DynConfig.getInstance().mobileBlockHelpText()

        setupToolbar(service)
    }

    private fun setupToolbar(service: Service) {
        // Fills the concat template with the service alias and the service number to build the
        // title.
        val alias = String.format(getString(R.string.templete_label_concat), service.alias, service.serviceNumber)
        title = alias
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun onState(state: State) {
        // Every State ends any loading shown since the confirm tap, including errors.
        binding.loading = false
        when (state) {
            is State.Error -> showError(state)
            is State.Confirmation -> showConfirmDialog(state.phone, state.email)
            is State.Success -> showSuccess()
        }
    }

    private fun showSuccess() {
        AlertDialog.Builder(this)
            .setMessage(R.string.block_mobile_success_message)
            .setCancelable(false)
            .setPositiveButton(R.string.understood) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .show()
    }

    private fun showError(error: State.Error) {
        if (error.isServerError) {
            Toast.makeText(this, error.stringMessage, Toast.LENGTH_LONG).show()
        } else {
            AlertDialog.Builder(this)
                .setMessage(error.resMessage)
                .setPositiveButton(R.string.understood) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    private fun showConfirmDialog(phone: String, email: String) {
        val message = getString(R.string.block_confirmation_message, email, phone)

        val dialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.confirm) { dialog, _ ->
                binding.loading = true
                // Loading stays visible until the next State reaches onState.
                viewModel.send(this)
                dialog.dismiss()
            }.create()

        dialog.setLongTitle(resources.getString(R.string.block_confirmation_title))
        dialog.show()
    }

    sealed class State {
        /**
         * This is a mutable builder. Whichever setter is called last decides isServerError, and
         * that chooses between a toast with stringMessage and a dialog with resMessage. On a fresh
         * instance, resMessage is 0.
         */
        class Error : State() {
            var isServerError: Boolean = false
            var resMessage: Int = 0
            var stringMessage: String = ""

            fun setResourceMessage(resId: Int): Error {
                isServerError = false
                resMessage = resId
                return this
            }

            fun setStringMessage(message: String): Error {
                isServerError = true
                stringMessage = message
                return this
            }
        }

        class Confirmation(val phone: String, val email: String) : State()
        /**
         * The id is carried but onState never reads it.
         */
        class Success(val id: String) : State()
    }

    companion object {
        fun getIntent(from: Context, service: Service): Intent {
            val intent = Intent(from, BlockMobileActivity::class.java)
            intent.putExtra("service", service)
            return intent
        }
    }
}
