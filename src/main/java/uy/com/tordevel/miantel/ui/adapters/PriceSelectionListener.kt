/*
 * A callback that reports which price was picked, by its position.
 */
package uy.com.tordevel.miantel.ui.adapters

interface PriceSelectionListener {
    fun onPriceSelected(position: Int)
}
