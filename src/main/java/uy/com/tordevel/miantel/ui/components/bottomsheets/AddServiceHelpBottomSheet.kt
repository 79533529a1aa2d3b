package uy.com.tordevel.miantel.ui.components.bottomsheets

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.LayoutBottomSheetHelpBinding

/**
 * image is a drawable resource id shown under message. title becomes the sheet title. All three
 * are kept in the arguments, so the sheet the system makes anew (e.g. the screen turned) shows them.
 */
class AddServiceHelpBottomSheet() : BaseBottomSheetFragment(R.layout.layout_bottom_sheet_help) {

    constructor(title: String, message: String, image: Int) : this() {
        arguments = Bundle().apply {
            putString("title", title)
            putString("message", message)
            putInt("image", image)
        }
    }

    val message: String get() = requireArguments().getString("message")!!
    val image: Int get() = requireArguments().getInt("image")

    override val titleText: String get() = requireArguments().getString("title")!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind returns null if the view has no data binding, and then nothing is filled in.
        DataBindingUtil.bind<LayoutBottomSheetHelpBinding>(view)?.let {
            it.snippetMsg.text = message
            it.helpExample.setImageResource(image)
        }
    }
}
