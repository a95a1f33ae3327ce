package app.core

import androidx.recyclerview.widget.RecyclerView

/** A list's adapter that knows the row being worked on ([itemPosition], RecyclerView.NO_POSITION for none). */
abstract class RowUpdateAdapter<T, VH : RecyclerView.ViewHolder> : ItemsAdapter<T, VH>() {
    var itemPosition = RecyclerView.NO_POSITION
}
