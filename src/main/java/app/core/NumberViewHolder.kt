package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row that stands for a number (an id): SwipeActionCallback hands that number on when the row is swiped. */
abstract class NumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract val value: Number?
}
