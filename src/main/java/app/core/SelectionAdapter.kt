package app.core

import androidx.recyclerview.widget.RecyclerView

/**
 * A list's adapter that keeps, besides its rows, the rows the user selected ([selections]) and the index of the row
 * picked last ([selectedIndex], -1 for none).
 */
abstract class SelectionAdapter<T, VH : RecyclerView.ViewHolder> : ItemsAdapter<T, VH>() {
    val selections = mutableSetOf<T>()

    var selectedIndex = -1
}
