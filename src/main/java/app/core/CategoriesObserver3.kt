package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.categories.CategoriesActivity

class CategoriesObserver3(@JvmField val activity: CategoriesActivity) : Observer<Event<Unit>> {

    override fun onChanged(t: Event<Unit>) {
        // Switches to tab position 1 only when getContentIfNotHandled returns content.
        t.getContentIfNotHandled()?.let {
            activity.showTab(position = 1)
        }
    }
}
