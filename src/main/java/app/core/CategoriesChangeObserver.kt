package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.categories.CategoriesActivity

class CategoriesChangeObserver<T>(private val activity: CategoriesActivity) : Observer<T> {

    /**
     * Acts once per event: content that was already handled returns null, so the error view is
     * not shown again.
     */
    override fun onChanged(t: T) {
        val event = t as Event<Unit>
        event.getContentIfNotHandled()?.let {
            activity.showState(3)
        }
    }
}
