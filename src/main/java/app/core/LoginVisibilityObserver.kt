/*
 * Switches the store list screen between a login prompt and consumer actions as the observed flag
 * changes; true shows the actions and hides the prompt.
 */
package app.core

import android.view.View
import androidx.lifecycle.Observer

class LoginVisibilityObserver<T>(private val fragment: ListOfStoresFragment) : Observer<Boolean> {
    override fun onChanged(logIn: Boolean) {
        fragment.binding().let {
            it.logIn.visibility = if (logIn) View.GONE else View.VISIBLE
            it.consumerActions.visibility = if (logIn) View.VISIBLE else View.GONE
        }
    }
}
