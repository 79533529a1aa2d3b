/*
 * Supplies a two-page pager for entering a document: one page uses the chip fragment and one does
 * not. Each page gets its tab title from a string resource.
 */
package uy.com.tordevel.miantel.ui.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.ui.fragments.document.InputDocumentWithChipFragment
import uy.com.tordevel.miantel.ui.fragments.document.InputDocumentWithoutChipFragment

class PlanSelectDocumentAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * Both fragment instances are created once, in init, when the adapter is built. getItem
     * returns the same instance for a position every time.
     */
    private val fragments: List<Fragment>

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Titles are tied to positions 0 and 1, which match the order of the fragments list. Any other
     * position gets an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> {
                context.getString(R.string.plan_upgrade_valid_document_tab_text_1)
            }
            1 -> {
                context.getString(R.string.plan_upgrade_valid_document_tab_text_2)
            }
            else -> ""
        }
    }

    init {
        fragments = listOf(InputDocumentWithChipFragment(), InputDocumentWithoutChipFragment())
    }
}
