/*
 * Delegate base for adapters backed by a list. The untyped items are cast to a List, and the
 * element at position is tested by the typed isForViewType and bound by bind with the holder cast
 * to VH. These casts are unchecked, so items must really be a list of matching elements.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

abstract class ListDelegateAdapter<I : T, T, in VH : RecyclerView.ViewHolder> : BaseDelegate() {
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (items as List<T>).let { bind(it[position] as I, holder as VH, payloads) }
    }
    override fun isForViewType(items: Any, position: Int) : Boolean {
        (items as List<T>)
        return isForViewType(items[position], items, position)
    }
    abstract fun isForViewType(item: T, items:List<T>, position: Int) : Boolean
    abstract fun bind(item: I, holder: VH, payloads: MutableList<Any>)
}
