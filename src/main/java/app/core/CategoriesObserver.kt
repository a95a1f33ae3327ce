/*
 * Shows an event's content as a snackbar only the first time that event is delivered; later
 * deliveries show nothing.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.categories.CategoriesActivity

class CategoriesObserver<T>(val activity: CategoriesActivity) : Observer<T> {

    override fun onChanged(value: T) {
        (value as Event<*>).getContentIfNotHandled()?.let {
            activity.showSnackbar(it as String)
        }
    }
}
