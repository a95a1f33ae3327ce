package app.core

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class LinearStartSnapHelper(private val linearLayoutManager: LinearLayoutManager) : LinearSnapHelper() {

    /**
     * Null when getChildCount() is 0 or when getItemCount() - 1 equals findLastCompletelyVisibleItemPosition(). Both checks use
     * the constructor's manager.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? = if (
        if (linearLayoutManager.getChildCount() != 0) {
            linearLayoutManager.getItemCount() - 1 != linearLayoutManager.findLastCompletelyVisibleItemPosition()
        } else {
            false
        }
    ) {
        // Uses the passed layoutManager. Null when it scrolls in neither direction.
        super.findSnapView(layoutManager)
    } else {
        null
    }

}
