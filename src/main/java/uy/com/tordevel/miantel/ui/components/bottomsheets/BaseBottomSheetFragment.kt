/*
 * Base bottom sheet that inflates a layout chosen by the subclass and puts the subclass's title
 * into it. The title is written after the view exists, in onViewCreated.
 */
package uy.com.tordevel.miantel.ui.components.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uy.com.tordevel.miantel.R

/**
 * Bottom sheet that inflates the given layout and writes titleText into the layout's
 * bottom_sheet_header (its title view).
 */
abstract class BaseBottomSheetFragment(@LayoutRes private val layoutRes: Int) : BottomSheetDialogFragment() {

    /**
     * Read once per view creation, in onViewCreated.
     */
    abstract val titleText: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container here; the dialog adds the returned view itself.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val header = view.findViewById<View>(R.id.bottom_sheet_header)
        // The header is either the title TextView itself or a view holding one with id title; when
        // the layout has neither, title is null and no text is set.
        val title = header as? TextView ?: header?.findViewById(R.id.title)
        title?.text = titleText
    }
}
