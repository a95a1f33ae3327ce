package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Class that is responsible for displaying one view type in a RecyclerView adapter.
 */
abstract class AdapterDelegate<T> {
    /**
     * Returns true if this is the adapter delegate for the specified item.
     */
    abstract fun isForViewType(item: T, position: Int): Boolean

    /**
     * Creates a new view holder for the specified view type.
     * The view holder should inflate views but does not bind any data to them.
     */
    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Binds the data from an item to the view holder returned from [createViewHolder].
     *
     * @param item The data item to display
     * @param position The position of the item to display in the adapter list
     * @param holder The view holder of this item
     * @param payloads Optional payloads for partial bind. See [RecyclerView.onBindViewHolder]
     */
    abstract fun bind(item: T, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>)
}
