/*
 * Builds a payment list row from the item_new_payment layout and hands it two click handlers, one
 * for the whole item and one for its info control, by storing them as data-binding variables.
 * Holders are made only through from, which inflates the binding without attaching it to the
 * parent, since RecyclerView adds the view itself.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ItemNewPaymentBinding

class NewPaymentViewHolder private constructor(private val binding: ItemNewPaymentBinding,
                                               onItemClickListener: View.OnClickListener,
                                               onInfoClickListener: View.OnClickListener) : BasePaymentViewHolder(binding) {
    init {
        binding.onItemClick = onItemClickListener
        binding.onInfoClick = onInfoClickListener
    }

    companion object {

        fun from(parent: ViewGroup,
                 onItemClickListener: View.OnClickListener,
                 onInfoClickListener: View.OnClickListener): NewPaymentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<ItemNewPaymentBinding>(layoutInflater, R.layout.item_new_payment, parent, false)
            return NewPaymentViewHolder(binding, onItemClickListener, onInfoClickListener)
        }
    }
}
