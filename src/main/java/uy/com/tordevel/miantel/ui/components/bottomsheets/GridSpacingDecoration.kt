/*
 * Splits spacingH across grid columns and adds spacingV above every row except the first.
 */
package uy.com.tordevel.miantel.ui.components.bottomsheets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val numColumns: Int,
    private val spacingH: Int,
    private val spacingV: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % numColumns

        // For example, with 4 columns and 14 px, column 1 gets left 3 and right 14-7=7. Column 2
        // gets left 7, so each pair of neighbours sums to 14.
        outRect.left = column * spacingH / numColumns
        outRect.right = spacingH - ((column + 1) * spacingH / numColumns)

        if(spacingV > 0 && position >= numColumns) outRect.top = spacingV
    }
}
