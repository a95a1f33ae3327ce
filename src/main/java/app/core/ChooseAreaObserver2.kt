package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.choosearea.ChooseAreaActivity

class ChooseAreaObserver2(
    private val activity: ChooseAreaActivity
) : Observer<SingleUseValue<Unit>> {
    override fun onChanged(it: SingleUseValue<Unit>) {
        // State 3 is entered only when take() returns a non-null value.
        val value = it.take()
        if (value != null) {
            activity.switchState(3)
        }
    }
}
