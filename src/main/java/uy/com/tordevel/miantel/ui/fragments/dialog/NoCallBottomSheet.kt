package uy.com.tordevel.miantel.ui.fragments.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uy.com.tordevel.miantel.databinding.DialogNoCallBinding

/**
 * "Do not call" help: links to the registry information and to the status check. Each button
 * closes the sheet after handing the choice to the listener.
 */
class NoCallBottomSheet() : BottomSheetDialogFragment() {

    private var listener: Listener? = null

    constructor(listener: Listener) : this() {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made anew by the system (the screen turned), the sheet takes its listener from the
        // activity that showed it.
        if (listener == null) {
            listener = activity as? Listener
        }
    }

    interface Listener {
        fun onInfo()
        fun onCheckStatus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogNoCallBinding.inflate(inflater, container, false)
        binding.buttonInfo.setOnClickListener {
            listener?.onInfo()
            dismiss()
        }
        binding.buttonCheck.setOnClickListener {
            listener?.onCheckStatus()
            dismiss()
        }
        return binding.root
    }
}
