package uy.com.tordevel.miantel.ui.components.bottomsheets

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.LayoutDocumentSheetHelpBinding

/**
 * Shows only the given drawable under the title, with no message text.
 */
class DocumentHelpBottomSheet(title: String, private val image: Int) :
    BaseBottomSheetFragment(R.layout.layout_document_sheet_help) {

    override val titleText: String = title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DataBindingUtil.bind<LayoutDocumentSheetHelpBinding>(view)?.let {
            it.helpExample.setImageResource(image)
        }
    }
}
