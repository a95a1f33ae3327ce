/*
 * Feeds a RecyclerView from one flat list mixing governorate headers and areas. Each item's
 * isGovernorate flag picks its row layout, and that layout id doubles as the view type that
 * onCreateViewHolder inflates.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R

/**
 * Areas under their governorate headers; tapping an area row reports it to onSelect.
 */
class AreaListAdapter : ListAdapter<AreaUIModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    var onSelect: ((AreaUIModel) -> Unit)? = null

    /**
     * With the layout id as view type, a header and an area never share a holder.
     */
    override fun getItemViewType(position: Int) =
        if (getItem(position).isGovernorate) R.layout.item_governorate_dark else R.layout.item_area_dark

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item.isGovernorate) {
            holder.itemView.findViewById<TextView>(R.id.textViewGovernorate).text = item.title
            holder.itemView.setOnClickListener(null)
        } else {
            holder.itemView.findViewById<TextView>(R.id.textViewArea).text = item.title
            // onSelect is read at tap time, so it can be set after binding; the lambda reports the
            // item of the latest bind.
            holder.itemView.setOnClickListener { onSelect?.invoke(item) }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AreaUIModel>() {
            // Since title is part of identity, an area renamed under the same id diffs as a
            // removal plus an insertion, not a change.
            override fun areItemsTheSame(oldItem: AreaUIModel, newItem: AreaUIModel) =
                oldItem.id == newItem.id && oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: AreaUIModel, newItem: AreaUIModel) = oldItem == newItem
        }
    }
}
