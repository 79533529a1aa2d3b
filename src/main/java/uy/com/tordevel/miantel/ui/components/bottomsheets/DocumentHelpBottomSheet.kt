package uy.com.tordevel.miantel.ui.components.bottomsheets

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.LayoutDocumentSheetHelpBinding

/**
 * Shows only the given drawable under the title, with no message text. Both are kept in the
 * arguments, so the sheet the system makes anew (e.g. the screen turned) shows them.
 */
class DocumentHelpBottomSheet() : BaseBottomSheetFragment(R.layout.layout_document_sheet_help) {

    constructor(title: String, image: Int) : this() {
        arguments = Bundle().apply {
            putString("title", title)
            putInt("image", image)
        }
    }

    private val image: Int get() = requireArguments().getInt("image")

    override val titleText: String get() = requireArguments().getString("title")!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DataBindingUtil.bind<LayoutDocumentSheetHelpBinding>(view)?.let {
            it.helpExample.setImageResource(image)
        }
    }
}
