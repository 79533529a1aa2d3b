/*
 * Lists payment methods in a RecyclerView and adds one extra trailing row for adding a new method,
 * so the row count is always items.size + 1. At most one regular row is selected at a time. Its
 * index lives in selectedPosition, and each change to that index redraws the old row and the new
 * row. Tapping the add row clears the selection and calls listener.onAddPayment. setPayments
 * replaces the list and keeps the same method selected when it is still present.
 */
package uy.com.tordevel.miantel.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.properties.Delegates

import uy.com.tordevel.eywa.models.PaymentMethod
import uy.com.tordevel.miantel.ui.activities.interfaces.PayMethodListener
import uy.com.tordevel.miantel.ui.adapters.viewholders.BasePaymentViewHolder
import uy.com.tordevel.miantel.ui.adapters.viewholders.NewPaymentViewHolder
import uy.com.tordevel.miantel.ui.adapters.viewholders.PayMethodViewHolder

/**
 * Adapter class for payment methods selection
 */
class PaymentsAdapter(
    private val items: MutableList<PaymentMethod> = mutableListOf(),
    val listener: PayMethodListener
) : RecyclerView.Adapter<BasePaymentViewHolder>() {

    /**
     * Delegates.observable runs this callback on every assignment. For example, moving from 0 to 2
     * redraws rows 0 and 2, so the old row loses its highlight and the new row gains it.
     */
    private var selectedPosition: Int by Delegates.observable(NO_SELECTION) { _, oldPos, newPos ->
        //restore old position's status
        notifyItemChanged(oldPos)
        //apply new position's status
        notifyItemChanged(newPos)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasePaymentViewHolder = when (viewType) {
        TYPE_REGULAR_PAYMENT -> PayMethodViewHolder.from(parent) { clickedItem ->
            //apply new position only if different from the current one
            if (clickedItem != selectedPosition)
                selectedPosition = clickedItem!!
        }
        else -> NewPaymentViewHolder.from(parent, {
            selectedPosition = NO_SELECTION
            listener.onAddPayment()
        }, {
            listener.onShowInfo()
        })
    }

    override fun getItemViewType(position: Int): Int = when (position) {
        // With three methods, positions 0 to 2 are regular rows and position 3 is the add row.
        items.size -> TYPE_NEW_PAYMENT
        else -> TYPE_REGULAR_PAYMENT
    }

    override fun getItemCount(): Int = items.size + 1

    override fun onBindViewHolder(holder: BasePaymentViewHolder, position: Int) {
        if (holder is PayMethodViewHolder)
            // The add row has no data to bind, so only PayMethodViewHolder rows receive an item
            // and their selected state.
            holder.bind(items[position], position == selectedPosition)
    }

    fun getSelectedItem(): PaymentMethod? = when {
        // The bounds check also covers an index that has gone stale after the list shrank.
        selectedPosition == NO_SELECTION || selectedPosition < 0 || selectedPosition >= items.size -> null
        else -> items[selectedPosition]
    }

    fun setPayments(payments : List<PaymentMethod>) {
        val selected = getSelectedItem()
        items.clear()
        // Methods whose name is null or empty are dropped and never shown.
        items.addAll(payments.filter { !it.name.isNullOrEmpty() })
        // indexOf compares items with equals and returns -1 when the old selection is gone, which
        // equals NO_SELECTION.
        selectedPosition = if (selected == null) NO_SELECTION else items.indexOf(selected)
        notifyDataSetChanged()
    }
}

private const val NO_SELECTION = -1
private const val TYPE_NEW_PAYMENT = 1
private const val TYPE_REGULAR_PAYMENT = 2
