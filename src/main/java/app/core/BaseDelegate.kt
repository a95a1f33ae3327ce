package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** One kind of row in a list adapter: says whether it draws an item, makes its view holder and binds it. */
abstract class BaseDelegate {
    abstract fun isForViewType(items: Any, position: Int): Boolean

    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>)
}
