package app.core

import android.view.View

/** A tap on a card's action button: the action's listener is told which action it was. */
class CarouselActionClickListener(private val item: StoreFrontItem.Item) : View.OnClickListener {
    override fun onClick(view: View) {
        item.action?.let { it.clickListener(it) }
    }
}
