/*
 * Copies each observed loading flag into the map activity's isLoading property.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

fun LoadingObserver(activity: AddressMapActivity) = Observer<Boolean> { it -> activity.isLoading = it }
