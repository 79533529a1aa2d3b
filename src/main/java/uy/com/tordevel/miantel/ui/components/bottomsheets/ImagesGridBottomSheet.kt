/*
 * Bottom sheet showing a list of image strings in a four-column grid under a title. Title and
 * images are stored in the arguments and re-read on each access. onViewCreated sets a
 * GridLayoutManager and an ImagesGridAdapter on the grid. It also adds a GridSpacingDecoration
 * whose spacings are converted from dp to pixels.
 */
package uy.com.tordevel.miantel.ui.components.bottomsheets

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.ui.adapters.ImagesGridAdapter
import uy.com.tordevel.miantel.utils.ViewUtils

private const val NUM_COLUMNS = 4
/**
 * Both spacings are in dp. The horizontal one is the total gap split at each column boundary; the
 * vertical one goes above each row after the first.
 */
private const val HORIZONTAL_SPACING = 14f
private const val VERTICAL_SPACING = 30f

/**
 * The title and images are kept in the arguments, so the sheet the system makes anew (e.g. the
 * screen turned) shows them.
 */
class ImagesGridBottomSheet() : BaseBottomSheetFragment(R.layout.layout_bottom_sheet_grid_images) {

    constructor(title: String, images: List<String>) : this() {
        arguments = Bundle().apply {
            putString("title", title)
            putStringArrayList("images", ArrayList(images))
        }
    }

    /**
     * Throws if the sheet was built without images.
     */
    private val images: List<String> get() = requireArguments().getStringArrayList("images")!!

    override val titleText: String get() = requireArguments().getString("title")!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view) {
            findViewById<RecyclerView>(R.id.images_grid).run {
                layoutManager = GridLayoutManager(requireContext(), NUM_COLUMNS)
                adapter = ImagesGridAdapter(images)

                // Inside run, this is the RecyclerView, so the fragment's context is named
                // explicitly.
                val leftRightPadding = ViewUtils.getPixelsFromDp(this@ImagesGridBottomSheet.context, HORIZONTAL_SPACING)
                val verticalSpacing = ViewUtils.getPixelsFromDp(this@ImagesGridBottomSheet.context, VERTICAL_SPACING)
                val itemDecoration = GridSpacingDecoration(NUM_COLUMNS, leftRightPadding, verticalSpacing)

                addItemDecoration(itemDecoration)
            }
        }
    }
}
