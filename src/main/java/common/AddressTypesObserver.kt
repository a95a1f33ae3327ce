/*
 * Replaces the activity's addressTypes with each newly observed list of areas, clearing first so
 * no earlier entries remain.
 */
package common

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity

class AddressTypesObserver(private val activity: AddressEditActivity) : Observer<List<Area>> {
    override fun onChanged(types: List<Area>) {
        activity.addressTypes.clear()
        activity.addressTypes.addAll(types)
    }
}
