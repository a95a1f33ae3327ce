/*
 * Shows each observed event's string content as a message on the select-language activity; null
 * content shows nothing.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.selectlanguage.SelectLanguageActivity

class SelectLanguageObserver<T>(private val activity: SelectLanguageActivity) : Observer<T> {

    override fun onChanged(event: T) {
        (event as Event<String>).content?.apply {
            AppUpdateBaseActivity.showMessage(activity, this)
        }
    }

}
