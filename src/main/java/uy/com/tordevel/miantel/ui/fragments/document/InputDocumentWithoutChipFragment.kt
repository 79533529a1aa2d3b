/*
 * Form page for a document number, a serial and a folio number. Each edit in any of the three
 * fields sends the activity-scoped view model a WithOutChip state holding all three current
 * values, and a tap on the document number title raises a help event there. The page itself stores
 * nothing between edits.
 */
package uy.com.tordevel.miantel.ui.fragments.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentPlanDocumentWithoutChipBinding
import uy.com.tordevel.miantel.ui.activities.plans.model.InputSelectDocumentViewModel

/**
 * Page of InputDocumentActivity for an ID card without chip: document number, serial and folio
 * number. Every edit publishes the page state to the activity's view model.
 */
class InputDocumentWithoutChipFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by the listeners, which exist only once the view does.
     */
    private lateinit var binding: FragmentPlanDocumentWithoutChipBinding
    /**
     * Shared with the host activity, which owns this view model instance.
     */
    private val viewModel by activityViewModels<InputSelectDocumentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlanDocumentWithoutChipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.description = getString(R.string.document_without_chip_description)
        // Any one field's change republishes all three: typing "A" into the serial alone gives
        // WithOutChip("", "A", "").
        binding.documentNumber.doAfterTextChanged { publishState() }
        binding.serialNumber.doAfterTextChanged { publishState() }
        binding.numberFolio.doAfterTextChanged { publishState() }
        binding.titleDocumentNumber.setOnClickListener {
            // The help title text is passed as the event value.
            viewModel.setEventHelpLiveData(getString(R.string.document_without_chip_help_title))
        }
    }

    /**
     * The order of arguments is document number, serial, folio; it must match WithOutChip's
     * constructor.
     */
    private fun publishState() {
        viewModel.setPlanLiveData(
            InputSelectDocumentViewModel.DocumentState.WithOutChip(
                binding.documentNumber.text.toString(),
                binding.serialNumber.text.toString(),
                binding.numberFolio.text.toString()
            )
        )
    }
}
