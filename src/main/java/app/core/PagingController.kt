package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The list that ViewFocusClearTask moves the focus in: it scrolls to a position (onReceive) and takes
 * the view found there (onViewReady).
 */
abstract class PagingController<T>(val recyclerView: RecyclerView) : ValueChannel<T?> {
    abstract fun onViewReady(view: View)
}

/** The view the list shows for [position], or null when it is not laid out. */
fun RecyclerView.findViewAt(position: Int): View? = layoutManager?.findViewByPosition(position)
