/*
 * Finishes the addresses activity with RESULT_OK and an empty Intent the first time an event's
 * content is taken.
 */
package app.core

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesActivity

class AddressPickResultObserver<T>(
    private val activity: ConsumerAddressesActivity
) : Observer<Event<Unit>> {
    override fun onChanged(t: Event<Unit>?) {
        // A null event throws.
        t!!.contentIfNotHandled?.let {
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        }
    }
}
