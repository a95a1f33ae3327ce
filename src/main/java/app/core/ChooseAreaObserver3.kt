/*
 * Observer that selects item 1 in the choose-area activity once take on the observed
 * SingleUseValue yields non-null content.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.choosearea.ChooseAreaActivity

class ChooseAreaObserver3<T>(val activity: ChooseAreaActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val value = (t as SingleUseValue<*>).take()
        if (value != null) {
            activity.selectItem(1)
        }
    }

}
