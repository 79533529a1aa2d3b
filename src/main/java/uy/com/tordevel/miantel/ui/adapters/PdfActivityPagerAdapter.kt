/*
 * Builds each page view on demand from the bitmap list. instantiateItem inflates the item layout,
 * sets the bitmap and the page label, and adds the view to the container. It returns the view
 * itself as the page key, which isViewFromObject compares and destroyItem removes.
 */
package uy.com.tordevel.miantel.ui.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ItemActivityPdfBinding

/**
 * One page per rendered PDF page: the zoomable page image and its "page / total" number.
 */
class PdfActivityPagerAdapter(
    private val context: Context,
    private val pages: List<Bitmap>
) : PagerAdapter() {

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view == item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemActivityPdfBinding.inflate(LayoutInflater.from(context), container, false)
        binding.itemPdfImage.setImageBitmap(pages[position])
        // Positions start at zero, so the first of 5 pages is formatted with 1 and 5.
        binding.numberPages.text = context.getString(R.string.pdf_page_number, position + 1, pages.size)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
