/*
 * Lets the user choose a recharge amount for an offer, either from a grid of fixed prices, by
 * typing a free amount, or both when the offer is composite. The service comes from the navigation
 * arguments. The offer comes from an activity-scoped PaymentsViewModel, and each time it emits,
 * the sections its type calls for are built. Grid taps and text changes keep interactionMode in
 * step so that only one source is active at a time. On send, the chosen or typed price is checked,
 * stored in the view model, and navigation to pay-method selection is requested.
 */
package uy.com.tordevel.miantel.ui.fragments.recharge

import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentTypeMixedChargeBinding
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.adapters.AmountsAdapter
import uy.com.tordevel.miantel.ui.adapters.PriceSelectionListener
import uy.com.tordevel.miantel.ui.viewmodel.PaymentsViewModel
import uy.com.tordevel.miantel.utils.hideIME
import uy.com.tordevel.miantel.utils.hideOnDonePress
import uy.com.tordevel.miantel.utils.onTextChanged
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.rechage.network.model.Offer
import uy.com.tordevel.rechage.network.model.SimplePrice
import uy.com.tordevel.rechage.network.model.TypeOffer

class TypeMixedChargeFragment : Fragment(), PriceSelectionListener {

    /**
     * Tells onSendOffer where to read the price: SELECTION reads the checked grid item, INPUT
     * reads the typed amount, and NONE means nothing has been chosen.
     */
    private var interactionMode = InteractionMode.NONE
    private var offer: Offer? = null
    private var service: Service? = null

    private lateinit var viewModel: PaymentsViewModel
    private lateinit var binding: FragmentTypeMixedChargeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when there are no arguments; onSendOffer later requires it to be non-null.
        service = arguments?.let { TypeMixedChargeFragmentArgs.fromBundle(it).service }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_type_mixed_charge, container, false)
        binding.handler = View.OnClickListener { onSendOffer() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, so the offer chosen on an earlier screen is
        // seen here.
        viewModel = ViewModelProviders.of(context as FragmentActivity).get(PaymentsViewModel::class.java)
        viewModel.selectedOffer.observe(viewLifecycleOwner) {
            offer = it
            initViews(it)
        }
    }

    override fun onPriceSelected(position: Int) {
        // Tapping the already checked position acts as a toggle and unchecks it. For example, with
        // position 2 checked, tapping 2 again leaves nothing selected and the mode NONE.
        if (binding.fixedSection.grid.checkedItemPosition == position) {
            clearSelectedCharge()
            interactionMode = InteractionMode.NONE
        } else {
            // Any typed amount is cleared before the grid item is checked, so the two sources
            // never both hold a value.
            clearVariableCharge()
            binding.fixedSection.grid.setItemChecked(position, true)
            interactionMode = InteractionMode.SELECTION
        }
    }

    /**
     * Listen to each character to recognise when the customer is trying to pay the current
     * service by entering the amount directly or is trying to select an amount with the grid options.
     */
    private fun onPriceEntered(input: String) {
        // Emptying the field does not restore an earlier grid choice. That choice was already
        // cleared by the first non-empty keystroke.
        if (input.isEmpty()) {
            interactionMode = InteractionMode.NONE
        } else {
            clearSelectedCharge()
            interactionMode = InteractionMode.INPUT
        }
    }

    private fun clearVariableCharge() {
        binding.variableSection.amountInput.text.clear()
        binding.variableSection.amountInput.hideIME()
    }

    private fun clearSelectedCharge() {
        // Only unchecks when something is checked, since checkedItemPosition is negative when
        // nothing is.
        if (binding.fixedSection.grid.checkedItemCount > 0) {
            binding.fixedSection.grid.setItemChecked(binding.fixedSection.grid.checkedItemPosition, false)
        }
    }

    private fun initViews(offer: Offer?) {
        // COMPOSITE passes both this check and the one below it, so both sections are shown.
        if (offer?.type == TypeOffer.FIX || offer?.type == TypeOffer.COMPOSITE) {
            binding.hasFixedCharge = true
            binding.fixedSection.grid.run {
                adapter = AmountsAdapter(offer!!.items, this@TypeMixedChargeFragment)
            }
        }

        if (offer?.type == TypeOffer.VAR || offer?.type == TypeOffer.COMPOSITE) {
            binding.hasVariableCharge = true
            ViewUtils.setupUI(binding.root, activity)
            configureValidRange(offer!!.range)
            binding.variableSection.amountInput.hideOnDonePress()
            binding.variableSection.amountInput.onTextChanged { onPriceEntered(it) }
        }
    }

    private fun configureValidRange(range: IntRange?) {
        range?.let {
            // For a range of 50..500, both bounds are formatted into the hint, and the span
            // shrinks the whole hint to 70% size.
            val validRange = SpannableString(String.format(getString(R.string.valid_amount_range), it.first, it.last))
            validRange.setSpan(RelativeSizeSpan(0.7f), 0, validRange.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            binding.variableSection.amountInput.hint = validRange
            binding.variableSection.amountInput.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    // region onClickEvents

    private fun onSendOffer() {
        offer?.let {
            // The grid can lose its check while the mode is still SELECTION. Resetting the mode to
            // NONE here keeps items from being indexed with a negative position.
            if (binding.fixedSection.grid.checkedItemPosition < 0 && interactionMode == InteractionMode.SELECTION) {
                interactionMode = InteractionMode.NONE
            }
            var price: SimplePrice? = null
            var error: String? = null

            when (interactionMode) {
                InteractionMode.SELECTION -> price = it.items[binding.fixedSection.grid.checkedItemPosition]

                InteractionMode.INPUT -> {
                    val inputPrice = binding.variableSection.amountInput.text.toString().toDouble()
                    val range = it.range

                    // The amount is truncated to Int before the range test. For 50..500, 49.9
                    // becomes 49 and is rejected, while 500.7 becomes 500 and is accepted. A null
                    // range always produces the error.
                    if (range != null && inputPrice.toInt() in range) {
                        price = SimplePrice.from(inputPrice)
                    } else {
                        error = String.format(getString(R.string.invalid_amount_range), it.range?.first, it.range?.last)
                    }
                }
                else -> error = getString(R.string.error_no_amount_selected)
            }

            if (price == null) {
                // An empty error message falls back to the generic unexpected-error text.
                if (error.isNullOrEmpty()) {
                    ViewUtils.showAlertDialog(context, getString(R.string.error_unexpected))
                } else {
                    ViewUtils.showAlertDialog(context, error)
                }
            } else {
                // The recharge is stored before navigation, so the next screen can read it from
                // the shared view model.
                viewModel.setRecharge(it, price)
                viewModel.navigate(toPayments(service!!))
            }
        }
    }

    // endregion

    companion object {
        /**
         * Builds the navigation action that carries the service into pay-method selection.
         */
        fun toPayments(service: Service): NavDirections = TypeMixedChargeFragmentDirections.actionTypeMixedChargeFragmentToPayMethodSelectionFragment(service)
    }
}
