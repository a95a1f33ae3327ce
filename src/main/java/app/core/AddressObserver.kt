/*
 * Shows a delivery address chosen on the map. It stores the address as the activity's
 * selectedAddress and hides the loading and out-of-range layouts. It fills the address panel only
 * when the address has a non-empty label, building the text in addressText and then copying it
 * into addressSummary.
 */
package app.core

import android.view.View
import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

class AddressObserver<T>(val activity: AddressMapActivity) : Observer<T?> {
    override fun onChanged(t: T?) {
        val address = t as DeliveryAddress
        activity.selectedAddress = address
        activity. views().apply {
            layoutLoading.visibility = View.GONE
            layoutOutOfRange.visibility = View.GONE
            address.let {
                val label = it.label
                if (label.isNullOrEmpty().not()) {
                    btnFindMeOnMap.hide()
                    buttonAndAddress.visibility = View.VISIBLE

                    labelText.text = it.label ?: it.houseBuildingNameAndNumber

                    // Cleared first so appends from a previous address don't pile up; for example,
                    // area A, block 3 and street 5 give "A - <block label> 3 - <street label> 5".
                    addressText.setText("")
                    if (it.area?.name.isNullOrEmpty().not()) addressText.append(it.area?.name)

                    if (it.block.isNullOrEmpty().not()) {
                        addressText.append(" - ${activity.getString(R.string.addresses_map_block)} ${it.block}")
                    }

                    if (it.street.isNullOrEmpty().not()) {
                        addressText.append(" - ${activity.getString(R.string.addresses_map_street)} ${it.street}")
                    }

                    addressSummary.setText(addressText.text.toString())
                    // The clear button appears only when the summary has non-blank text.
                    ibClear.visibility = if (addressSummary.text.isNullOrBlank().not()) View.VISIBLE else View.GONE

                    // The PACI line is hidden, rather than left showing stale text, when paci is
                    // empty.
                    if (it.paci.isNullOrEmpty().not()) {
                        textViewPACI.show()
                        textViewPACI.text = activity.getString(R.string.addresses_map_paci, it.paci)
                    } else {
                        textViewPACI.hide()
                    }
                }
            }
        }
    }
}
