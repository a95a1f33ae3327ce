package o

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity

class AddressEditEventObserver(
    val activity: AddressEditActivity
) : Observer<Event> {

    /**
     * Every event leads to the same handleEvent(1) call; the event's content is ignored.
     */
    override fun onChanged(it: Event) {
        activity.handleEvent(1)
    }
}
