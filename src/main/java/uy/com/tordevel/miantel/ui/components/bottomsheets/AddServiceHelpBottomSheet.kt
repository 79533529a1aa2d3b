package uy.com.tordevel.miantel.ui.components.bottomsheets

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.LayoutBottomSheetHelpBinding

/**
 * image is a drawable resource id shown under message. title becomes the sheet title.
 */
class AddServiceHelpBottomSheet(title: String, val message: String, val image: Int) :
    BaseBottomSheetFragment(R.layout.layout_bottom_sheet_help) {

    override val titleText: String = title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind returns null if the view has no data binding, and then nothing is filled in.
        DataBindingUtil.bind<LayoutBottomSheetHelpBinding>(view)?.let {
            it.snippetMsg.text = message
            it.helpExample.setImageResource(image)
        }
    }
}
