/*
 * Dispatches one click to one of five actions chosen by the integer kind, casting owner and extra
 * to the types that branch expects. Kind 0 either opens the checkout's address picker or starts
 * the delivery-time screen with address, slots, store and totals. Kinds 1 and any value outside
 * 0–3 pass the item to an adapter's optional callback. Kind 2 shows a notification popup anchored
 * on the clicked button, and kind 3 opens the address list for a result. A kind that doesn't match
 * its owner and extra types throws ClassCastException on click.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import app.core.NotificationAdapter.NotificationViewHolder
import app.core.ProfileFragment as HostFragment
import java.math.BigDecimal
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.model.jsonapi.BannerImage
import ru.cynetro.tons.ui.checkout.CheckoutActivity
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListActivity
import ru.cynetro.tons.ui.deliverytime.DeliveryTimeActivity

/**
 * owner and extra are untyped, so whoever builds the listener must pair them with the kind whose
 * casts they satisfy.
 */
class BannerClickListener(val owner: Any,val extra: Any,val kind: Int):View.OnClickListener{

    override fun onClick(view: View) {
        when(kind){
            0-> {
                val activity=owner as CheckoutActivity
                val binding=extra as CheckoutBinding
                with(activity) {
                    val deliveryAddress = deliveryAddress
                    // With no address chosen, the picker opens instead, so the time screen is
                    // reached only once an address exists.
                    if (deliveryAddress == null) {
                        binding.addressPicker.open()
                    } else {
                        // If no store is loaded yet, the click does nothing.
                        store?.let {
                            val deliveryTimeslots = deliveryTimeslot
                            // A missing area becomes id 0 and missing totals become "0". The next
                            // screen is told the address can't be changed.
                            val intent = Intent(activity, DeliveryTimeActivity::class.java)
                                    .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS_AREA_ID", deliveryAddress.area?.id
                                            ?: 0)
                                    .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS_LABLE", deliveryAddress.label)
                                    .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_SLOTS", deliveryTimeslots)
                                    .putExtra("ru.cynetro.tons.extras.EXTRA_STORE", it)
                                    .putExtra("ru.cynetro.tons.extras.EXTRA_TOTALS", totals ?: BigDecimal.ZERO.toString())
                                    .putExtra("ru.cynetro.tons.extras.EXTRA_CAN_CHANGE_ADDRESS", false)
                            startForResult(133, intent)
                        }
                    }
                }

        }
        1-> {
            val adapter=owner as ItemListAdapter
            val item=extra as MainContentModel
            with(adapter){
                // onItemClick is nullable, so with no callback set the click is ignored.
                onItemClick?.invoke(item)
            }
        }
        2-> {
            val arrand=owner as NotificationViewHolder
            val notification=extra as Notification
            // view must be an AppCompatImageButton here, because the popup anchors to it.
            arrand.showPopup(notification, view as AppCompatImageButton, false)
        }
        3-> {
            val fragment=owner as HostFragment
            val context=extra as Context
            // The context from extra only builds the intent; the fragment launches it with request
            // code 1230.
            fragment.startForResult(1230, Intent(context, AddressListActivity::class.java))
        }
        else -> {
            // Every kind other than 0–3 lands here, including negative values.
            val adapter=owner as BannerImageAdapter
            val item=extra as BannerImage
            with(adapter){
                onBannerClick?.invoke(item)
            }
        }
        }
    }

}
