package app.core

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A horizontally scrolled list with arrows to its previous and next items ([ScrollVisibilityListener]). */
interface ScrollOwner {
    val layoutManager: LinearLayoutManager
    val adapter: RecyclerView.Adapter<*>
    val prevArrow: View
    val nextArrow: View
}
