package app.core

import androidx.recyclerview.widget.RecyclerView

/** A list's adapter over the rows it keeps in [items]; the rows are replaced in place (ListAdapterObserver). */
abstract class ItemsAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    val items = mutableListOf<T>()

    override fun getItemCount() = items.size
}
