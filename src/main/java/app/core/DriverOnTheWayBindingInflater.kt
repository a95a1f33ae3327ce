/*
 * Makes the driver-on-the-way notification row's view binding by calling the generated binding's
 * three-argument inflate.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cynetro.tons.databinding.ItemNotificationDriverOnTheWayBinding

/**
 * Being the function itself, it can be passed wherever a factory that takes inflater, parent and
 * attach flag is expected.
 */
object DriverOnTheWayBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemNotificationDriverOnTheWayBinding by ItemNotificationDriverOnTheWayBinding::inflate
