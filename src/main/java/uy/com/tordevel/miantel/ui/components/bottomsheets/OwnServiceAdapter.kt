/*
 * Shows OwnService rows with a checkbox each, all checked until the user unchecks them. Every item
 * is keyed by serviceExternalId, or by its id as a string when that is null, and the same key
 * drives stable ids, diffing and the checked state. Checked state is not kept in the views but in
 * a key set shared by all holders, so a recycled holder shows the right state on rebind. A tap
 * flips the checkbox, updates the set, then passes the item and its new state to onItemClick.
 */
package uy.com.tordevel.miantel.ui.components.bottomsheets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uy.com.tordevel.miantel.databinding.ItemAddServicesSheetBinding
import uy.com.tordevel.miantel.repository.database.entity.OwnService

class OwnServiceAdapter(private val onItemClick: (OwnService, Boolean) -> Unit) :
    ListAdapter<OwnService, OwnServiceAdapter.OwnServiceVH>(Diff) {

    /**
     * Keys of rows the user unchecked; a key missing here means checked, so new items start
     * checked, and the set is not cleared when a new list is submitted.
     */
    private val uncheckedKeys = mutableSetOf<String>()

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Hashes the row key, e.g. a service with null serviceExternalId and id 12 gets
        // "12".hashCode(); two different keys can hash to the same id.
        val id = (item.serviceExternalId ?: item.id.toString()).hashCode().toLong()
        return id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnServiceVH {
        val binding =
            ItemAddServicesSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OwnServiceVH(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: OwnServiceVH, position: Int) {
        val info = getItem(position)
        holder.bind(info)
    }

    inner class OwnServiceVH(
        private val binding: ItemAddServicesSheetBinding,
        private val onItemClick: (OwnService, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OwnService) {
            with(binding) {
                title.text = item.serviceNumber
                description.text = item.description
                // Read from the shared set, not from the previous state of this reused view.
                serviceSelectionIcon.isChecked =
                    (item.serviceExternalId ?: item.id.toString()) !in uncheckedKeys
                root.setOnClickListener {
                    onItemViewCheck(item)
                }
            }
        }

        private fun onItemViewCheck(item: OwnService) {
            val previousChecked = binding.serviceSelectionIcon.isChecked
            binding.serviceSelectionIcon.isChecked = !previousChecked
            val key = item.serviceExternalId ?: item.id.toString()
            // The set is changed after the flip and before the callback, so a rebind after the
            // callback shows the new state.
            if (binding.serviceSelectionIcon.isChecked) uncheckedKeys.remove(key) else uncheckedKeys.add(key)
            onItemClick(item, binding.serviceSelectionIcon.isChecked)
        }
    }

    private object Diff : DiffUtil.ItemCallback<OwnService>() {
        override fun areItemsTheSame(oldItem: OwnService, newItem: OwnService): Boolean {
            return (oldItem.serviceExternalId ?: oldItem.id.toString()) ==
                    (newItem.serviceExternalId ?: newItem.id.toString())

        }

        /**
         * The id is not compared, so a change in id alone does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: OwnService, newItem: OwnService): Boolean {
            return oldItem.username == newItem.username &&
                    oldItem.type == newItem.type &&
                    oldItem.serviceExternalId == newItem.serviceExternalId &&
                    oldItem.serviceNumber == newItem.serviceNumber &&
                    oldItem.description == newItem.description
        }
    }
}
