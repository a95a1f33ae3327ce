package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.categories.CategoriesActivity

class CategoriesObserver3(@JvmField val activity: CategoriesActivity) : Observer<SingleUseValue<Unit>> {

    override fun onChanged(t: SingleUseValue<Unit>) {
        // Shows the loading state only when take returns the value, on its first read.
        t.take()?.let {
            activity.showState(1)
        }
    }
}
