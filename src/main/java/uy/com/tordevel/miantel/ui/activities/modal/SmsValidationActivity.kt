/*
 * Shows a screen where the user types a code received by SMS, and returns that code to the caller
 * in the VALIDATION_DATA result extra. On creation it reads the mobile_service extra and asks
 * SmsViewModel to send the SMS. Until that request answers, the loading flag stays on and the
 * title stays hidden. The confirm button's state is recomputed through updateButtonStatus on every
 * text change and again when the request returns without error. If the number extra is missing, no
 * SMS is requested and the loading flag is never set.
 */
package uy.com.tordevel.miantel.ui.activities.modal

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivitySmsValidationBinding
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity
import uy.com.tordevel.miantel.ui.viewmodel.SmsViewModel
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.miantel.utils.setOnClick

const val KEY_SMS_CODE = "smscode"
class SmsValidationActivity : MiTordevelActivity() {

    private lateinit var binding: ActivitySmsValidationBinding

    private val smsViewModel: SmsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmsValidationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val mobileNumber = intent.getStringExtra("mobile_service")
        binding.titleValidDocumentTab.visibility = View.GONE
        binding.titleValidDocumentTab.text = getString(R.string.plan_sms_message, mobileNumber)
        // The button starts disabled until the typed text has been checked.
        binding.button.isEnabled = false
        binding.button.setOnClick {
            val data = Intent()
            // The caller gets the typed code under VALIDATION_DATA with RESULT_OK, and leaving the
            // screen any other way sets no such data.
            data.putExtra("VALIDATION_DATA", binding.documentNumber!!.text.toString())
            setResult(RESULT_OK, data)
            finish()
        }

        binding.documentNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(value: Editable?) {
                updateButtonStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        mobileNumber?.let {
            binding.showLoading = true

            // The first callback clears loading and shows a generic error dialog. The second
            // re-checks the button and reveals the title, which names the number through
            // plan_sms_message.
            smsViewModel.requestSms(it, {
                binding.showLoading = false
                ViewUtils.showAlertDialog(this, getString(R.string.unkown_message_error))
            },{
                binding.showLoading = false
                updateButtonStatus()
                binding.titleValidDocumentTab.visibility = View.VISIBLE
            })
        }
    }

    private fun updateButtonStatus() {
        // This is true only for non-empty text, so "1" gives true and "" gives false. No format or
        // length beyond one character is checked.
        binding.statusButton  =
            binding.documentNumber!!.text != null && binding.documentNumber!!.text!!.length > 0
    }
}
