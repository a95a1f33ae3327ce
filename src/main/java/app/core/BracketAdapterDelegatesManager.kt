package app.core

import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * The row kinds of a delegating list adapter ([DelegatesListAdapter]): each [BaseDelegate] is kept under
 * its view type, the order it was added in; the adapter asks them which draws an item, and binds a row
 * through the delegate of its view type.
 */
class BracketAdapterDelegatesManager<T> {
    val delegates = SparseArrayCompat<BaseDelegate>()

    /** Adds [delegate] under the next free view type; 0 stays free, the view type of an item no delegate draws. */
    fun addDelegate(delegate: BaseDelegate): BracketAdapterDelegatesManager<T> {
        var viewType = delegates.size() + 1
        while (delegates.containsKey(viewType)) viewType++
        delegates.put(viewType, delegate)
        return this
    }

    /** Binds [holder] through the delegate of its view type; a row no delegate made (the fallback) binds nothing. */
    fun onBindViewHolder(items: T, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>?) {
        val delegate = delegates.get(holder.itemViewType) ?: return
        delegate.onBindViewHolder(items as Any, position, holder, payloads ?: mutableListOf())
    }

    /** The empty row of an item no delegate draws. */
    class FallbackViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(View(parent.context))
}
