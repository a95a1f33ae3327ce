/*
 * Checks the Arabic or English radio button to match a language alias wrapped in an Event. Any
 * alias other than Arabic checks English, and a null from getContentIfNotHandled leaves both
 * buttons as they are.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Language
import ru.cynetro.tons.ui.selectlanguage.SelectLanguageActivity

class LanguageObserver(private val activity: SelectLanguageActivity) : Observer<Any> {
    override fun onChanged(data: Any) {
        data as Event<String>
        data.getContentIfNotHandled()?.let {
            activity.binding.apply {
                val isArabic = it == Language.ARABIC.alias
                radioButtonArabic.isChecked = isArabic
                radioButtonEnglish.isChecked = !isArabic
            }
        }
    }
}
