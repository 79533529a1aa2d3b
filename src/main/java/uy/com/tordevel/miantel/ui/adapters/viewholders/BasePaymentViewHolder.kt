package uy.com.tordevel.miantel.ui.adapters.viewholders

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder base para componentes de pago en la aplicación.
 *
 * @param binding Binding del layout específico
 */
open class BasePaymentViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
