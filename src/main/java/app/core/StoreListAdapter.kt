package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R

/**
 * The store list's rows, one store name each; a tap on a row reports the store and whether it is
 * open to onBadgeClick (BadgeClickListener).
 */
class StoreListAdapter : ListAdapter<ShopUIModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    @JvmField
    var onClick: (() -> Unit)? = null

    @JvmField
    var onBadgeClick: ShopBadgeClickHandler? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val store = getItem(position)
        (holder.itemView as TextView).text = store.name
        val badge = if (store.status == StoreStatus.OPEN) R.drawable.bg_badge_shop_open else 0
        holder.itemView.setOnClickListener(BadgeClickListener(this, store, badge))
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ShopUIModel>() {
            override fun areItemsTheSame(oldItem: ShopUIModel, newItem: ShopUIModel) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ShopUIModel, newItem: ShopUIModel) = oldItem == newItem
        }
    }
}
