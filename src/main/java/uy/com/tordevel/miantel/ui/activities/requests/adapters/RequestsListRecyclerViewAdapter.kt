/*
 * Turns request orders into flat DisplayOrder rows and binds them through data binding to owner,
 * transaction code, state and date fields. add converts RequestOrdersVO items, appends them to the
 * rows already held and refreshes the whole list. Repeated calls accumulate rows, because nothing
 * here removes them.
 */
package uy.com.tordevel.miantel.ui.activities.requests.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import java.text.ParseException

import uy.com.tordevel.core.utils.DateUtils
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.LayoutRequestListItemBinding
import uy.com.tordevel.miantel.ui.vo.requests.RequestOrdersVO

class RequestsListRecyclerViewAdapter : RecyclerView.Adapter<RequestsListRecyclerViewAdapter.ViewHolder>() {

    /**
     * A flat copy of each order's display values, so binding needs no parsing or null checks.
     */
    data class DisplayOrder(
        val ownerName: String,
        val serviceNumber: String,
        val codTrx: String,
        val state: String,
        val formattedDate: String
    )

    /**
     * The backing list for the adapter; only add changes it, by appending.
     */
    private val orders = mutableListOf<DisplayOrder>()

    fun add(values: List<RequestOrdersVO>) {

        orders.addAll(values.mapNotNull {

            // An order whose date throws ParseException is dropped by mapNotNull instead of
            // failing the whole batch, and a missing codTrx or state becomes an empty string.
            try {
                val date = DateUtils.parse_DD_MMM_YYYY_V2(it.order.date)
                DisplayOrder(
                    it.ownerName,
                    it.serviceNumber,
                    it.order.codTrx ?: "",
                    it.order.state ?: "",
                    date!!
                )
            } catch (_: ParseException) {
                null
            }
        })
        /**
         * Rebinds every row, including rows that were already shown.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_request_list_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(orders[position])
    }

    override fun getItemCount(): Int = orders.size


    inner class ViewHolder(private val binding: LayoutRequestListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DisplayOrder) {
            // The owner line and the transaction code are formatted through string resources, so
            // their wording comes from the resources, while state and date are shown unchanged.
            binding.ownerName =
                itemView.resources.getString(R.string.my_request_order_detail_owner, data.ownerName, data.serviceNumber)
            binding.codeTrx = itemView.resources.getString(R.string.my_request_order_detail_cod_trx, data.codTrx)
            binding.state = data.state
            binding.date = data.formattedDate
        }
    }

}
