package common

import android.os.Bundle
import ru.cynetro.tons.ui.deliverytime.DeliveryTimeActivity

// What the delivery time screen's save (DispatchingClickListener kind 3) reads from it.

/** The day tab shown. */
val DeliveryTimeActivity.selectedPosition: Int
    get() = binding.viewPager.currentItem

/** The chosen slot's day. */
val DeliveryTimeActivity.selectedDate: Long?
    get() = timeslot?.date

/** The mode the screen was started in. */
val DeliveryTimeActivity.mode: Int
    get() = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_MODE", 0)

/** The app bar's subtitle. */
val DeliveryTimeActivity.subtitle: String?
    get() = supportActionBar?.subtitle?.toString()

/** The extras the screen was started with. */
val DeliveryTimeActivity.extras: Bundle?
    get() = intent.extras
