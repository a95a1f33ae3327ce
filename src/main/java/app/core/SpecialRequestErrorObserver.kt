/*
 * Shows one-time messages from observed values as snackbars in the special request activity.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity

class SpecialRequestErrorObserver<T>(private val scp: SpecialRequestActivity) : Observer<T> {

    /**
     * A value that was already taken yields null, so nothing is shown twice.
     */
    override fun onChanged(singleUseValue: T) {
        (singleUseValue as SingleUseValue<*>)
            .take()
            ?.let {
                scp.showSnackbar(it as String)
            }
    }
}
