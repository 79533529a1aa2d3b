/*
 * Bottom sheet that collects a contact number, an email and terms acceptance, and hands them to a
 * ContactInfoClickListener as a ContactInfo. The terms URL lives in the arguments. The listener
 * comes from the constructor or, when missing, is resolved in onCreate from the parent fragment
 * and then the activity. The second terms text is wholly clickable and opens the URL in a Custom
 * Tab, or an error dialog when the URL is empty.
 */
package uy.com.tordevel.miantel.ui.components.bottomsheets

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.LayoutBottomSheetContactInfoBinding
import uy.com.tordevel.miantel.ui.components.model.ContactInfo
import uy.com.tordevel.miantel.utils.ViewUtils

/**
 * termsUrl is kept in the arguments; a sheet the system makes anew (e.g. the screen turned) takes its
 * listener from the fragment or activity that showed it, and closes when neither is one.
 */
class ContactInfoBottomSheet() : BaseBottomSheetFragment(R.layout.layout_bottom_sheet_contact_info) {

    private var contactInfoListener: ContactInfoClickListener? = null

    constructor(termsUrl: String, contactInfoListener: ContactInfoClickListener) : this() {
        arguments = Bundle().apply { putString("termsUrl", termsUrl) }
        this.contactInfoListener = contactInfoListener
    }

    private val termsUrl: String get() = requireArguments().getString("termsUrl")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment takes precedence over the activity; if neither implements the
        // listener, the sheet dismisses itself.
        if (contactInfoListener == null) {
            contactInfoListener = parentFragment as? ContactInfoClickListener ?: activity as? ContactInfoClickListener
        }
        if (contactInfoListener == null) {
            dismiss()
        }
    }

    override val titleText: String by lazy {
        getString(R.string.plan_upgrade_confirmation_contact_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DataBindingUtil.bind<LayoutBottomSheetContactInfoBinding>(view)?.let { binding ->
            binding.termsAndConditions.text = getString(R.string.checkbox_terms_title_first)

            val spannableString = SpannableString(getString(R.string.terms_title_second))

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    goToTerms()
                }
            }

            // The span covers the whole string; LinkMovementMethod is what lets the span receive
            // taps.
            spannableString.setSpan(clickableSpan, 0, spannableString.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.termsAndConditionsHint.movementMethod = LinkMovementMethod.getInstance()
            binding.termsAndConditionsHint.text = spannableString

            binding.saveContactInfo.setOnClickListener {
                // Null text becomes empty, and values are only trimmed, not checked, so empty
                // fields still reach the listener.
                val contactNumber = binding.contactNumber.text?.toString()?.trim() ?: ""
                val email = binding.email.text?.toString()?.trim() ?: ""
                val termsAccepted = binding.termsAndConditions.isChecked

                val contactInfo = ContactInfo(contactNumber, email, termsAccepted)

                contactInfoListener?.onOptionClick(contactInfo)
                dismiss()
            }
        }
    }

    private fun goToTerms() {
        // Reading termsUrl throws if the arguments lack it; an empty URL shows the generic error
        // dialog.
        if (termsUrl.isNotEmpty()) {
            val builder = CustomTabsIntent.Builder().build()

            builder.launchUrl(requireContext(), Uri.parse(termsUrl))

        } else {
            ViewUtils.showAlertDialog(context, resources.getString(R.string.unkown_message_error))
        }
    }
}
