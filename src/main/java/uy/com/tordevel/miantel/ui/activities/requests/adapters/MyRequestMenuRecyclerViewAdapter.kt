/*
 * Shows menu options from a map of id to (title, description) pairs and reports the id of a tapped
 * row to the RequestItemListener. Rows follow the map's key iteration order. Binding and click
 * handling both find a row's key with keys.elementAt, so they agree as long as the map keeps the
 * same keys.
 */
package uy.com.tordevel.miantel.ui.activities.requests.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.ui.activities.requests.RequestItemListener

/**
 * [RecyclerView.Adapter] that displays request menu options keyed by id, each with a title and an optional description.
 */
class MyRequestMenuRecyclerViewAdapter(
    private val values: HashMap<String, Pair<String, String>>,
    private val listener: RequestItemListener
) : RecyclerView.Adapter<MyRequestMenuRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.layout_request_menu_item, parent, false)
        ).apply {
            itemView.setOnClickListener {
                // adapterPosition is read when the click happens, not when the holder is created,
                // so a recycled holder reports the key of the row it currently shows.
                listener.onClickItem(values.keys.elementAt(adapterPosition))
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // elementAt walks the key set, so each bind takes time linear in the position; the safe
        // call skips binding if the key has no value.
        values[values.keys.elementAt(position)]?.run {
            holder.bind(this)
        }
    }

    override fun getItemCount(): Int = values.size


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val titleView: TextView = view.findViewById(R.id.option_title)
        private val descriptionView: TextView = view.findViewById(R.id.option_description)

        fun bind(data: Pair<String, String>) {
            titleView.text = data.first

            // The description view is made visible only for a non-empty second value; otherwise
            // its visibility is left as it already was.
            if (data.second.isNotEmpty()) {
                descriptionView.visibility = View.VISIBLE
                descriptionView.text = data.second
            }
        }
    }

}
