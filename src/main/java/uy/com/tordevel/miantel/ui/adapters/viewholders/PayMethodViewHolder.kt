/*
 * Shows one payment method row, marking it selected and filling name, hint and alias differently
 * for w2w methods than for others. A click reports the holder's adapter position to the
 * OnItemClick handler, and the adapter uses it to resolve which method was picked.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.eywa.models.PaymentMethod
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ItemPaymentMethodBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.ui.adapters.listener.OnItemClick
import uy.com.tordevel.miantel.utils.loadRoundedImage

class PayMethodViewHolder private constructor(private val binding: ItemPaymentMethodBinding, private val handler: OnItemClick<Int>) : BasePaymentViewHolder(binding) {

    init {
        // adapterPosition is read at click time, so the reported index follows moves made after
        // the holder was created.
        binding.onItemClick = View.OnClickListener { handler.onClickItem(adapterPosition) }
    }

    fun bind(item: PaymentMethod, selected: Boolean) {
        binding.mainLayout.isSelected = selected
        // All three text fields are set in both branches so a recycled row never keeps text from a
        // previous method.
        if (item.w2w) {
            binding.name = item.description
            binding.hint = item.description?.let { DynConfig.instance.paymentMethodW2WHint().replace("@NAME", it) } ?: ""
            binding.alias = ""
        } else {
            binding.name = "${item.name} (${item.formattedAlias})"
            binding.alias = item.userDescription ?: ""
            binding.hint = ""
        }

        binding.image.loadRoundedImage(item.image)
    }

    companion object {

        fun from(parent: ViewGroup, itemClick: OnItemClick<Int>): PayMethodViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<ItemPaymentMethodBinding>(layoutInflater, R.layout.item_payment_method, parent, false)
            return PayMethodViewHolder(binding, itemClick)
        }
    }
}
