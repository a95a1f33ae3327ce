/*
 * A RecyclerView ListAdapter that leaves view-type lookup, holder creation and binding to a
 * registry of delegates keyed by view type. getItemViewType asks each registered delegate whether
 * it accepts the item, onCreateViewHolder looks up the delegate by that key, and both bind methods
 * hand the current list to the manager.
 */
package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.Logger as AppLogger

class DelegatesListAdapter<T> constructor(
    diffCallback: DiffUtil.ItemCallback<T>,
    val delegates: BracketAdapterDelegatesManager<List<T>>
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    override fun getItemViewType(pos: Int): Int {
        val items = currentList
        val registered = delegates.delegates
        val count = registered.size()
        // The first delegate in registry order that accepts the position decides the type.
        for (index in 0 until count) {
            val delegate = registered.valueAt(index)
            if (delegate != null && delegate.isForViewType(items, pos)) {
                return registered.keyAt(index)
            }
        }
        // No delegate handles this item: log it and fall back to view type 0
        AppLogger.log(
            "AdapterDelegatesManager",
            "No AdapterDelegate added that matches item=${items[pos]} at position=$pos in data source"
        )
        return 0
    }

    /**
     * Sends null payloads; the overload below forwards the payload list for partial rebinds.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) =
        delegates.onBindViewHolder(currentList, pos, viewHolder, null)

    /**
     * A type with no delegate, such as the 0 fallback when nothing is registered under 0, gets a
     * FallbackViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates.delegates.get(viewType, null)?.onCreateViewHolder(parent)
            ?: BracketAdapterDelegatesManager.FallbackViewHolder(parent)

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        pos: Int,
        payloads: MutableList<Any>
    ) = delegates.onBindViewHolder(currentList, pos, viewHolder, payloads)
}
