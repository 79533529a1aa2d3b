/*
 * Shows a list of SimplePrice values as one button each in an AdapterView and reports a tap to
 * PriceSelectionListener by the item's position, not by the price itself. getView reuses the
 * recycled view when one is given and inflates item_amount_selection only when it is not, then
 * builds a new ViewHolder on every call, binds it and stores it in the view's tag.
 */
package uy.com.tordevel.miantel.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatButton

import uy.com.tordevel.miantel.R
import uy.com.tordevel.rechage.network.model.SimplePrice

/**
 * Adapter class for the selectable amounts
 *
 */
class AmountsAdapter(private val prices: List<SimplePrice> = emptyList(),
    private val listener: PriceSelectionListener
) : BaseAdapter() {

    override fun getItem(position: Int): Any = prices[position]

    override fun getCount(): Int = prices.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(pos: Int, convertView: View?, parent: ViewGroup?): View {
        // The cast cannot fail because getItem returns prices[position] from a list of
        // SimplePrice.
        val item = getItem(pos) as SimplePrice

        val view = convertView ?: LayoutInflater.from(parent?.context).inflate(
            R.layout.item_amount_selection,
            parent,
            false
        )
        // a recycled view is bound again so it shows the item at this position
        val holder = ViewHolder(
            view,
            View.OnClickListener {
                //set the clicked item as selected
                listener.onPriceSelected(pos)
            }
        )

        holder.bind(item)

        view.tag = holder
        return view
    }

    class ViewHolder(view : View, private val listener: View.OnClickListener) {
        private val button : AppCompatButton = view.findViewById(R.id.amount)

        /**
         * The click listener is replaced on every bind, so a recycled button reports the position
         * it was last bound to.
         */
        fun bind(amount: SimplePrice) {
            button.text = amount.displayAmount
            button.setOnClickListener(listener)
        }
    }
}
