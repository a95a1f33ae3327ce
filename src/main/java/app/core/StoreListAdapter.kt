package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The store list's rows, one store name each; a tap on a row reports to onClick.
 */
class StoreListAdapter : ListAdapter<ShopUIModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    @JvmField
    var onClick: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = getItem(position).name
        holder.itemView.setOnClickListener(ViewClickListener(this, 11))
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ShopUIModel>() {
            override fun areItemsTheSame(oldItem: ShopUIModel, newItem: ShopUIModel) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ShopUIModel, newItem: ShopUIModel) = oldItem == newItem
        }
    }
}
