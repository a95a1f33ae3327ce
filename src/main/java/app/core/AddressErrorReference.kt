/*
 * Wraps AddressEditViewModel.onAddressError as a one-argument function taking a Throwable.
 */
package app.core

import kotlin.jvm.internal.FunctionReference
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

class AddressErrorReference(obj: Any?) : FunctionReference(1, obj, AddressEditViewModel::class.java, "onAddressError", "onAddressError(Ljava/lang/Throwable;)V", 0), (Throwable) -> Unit {
    /**
     * The bound receiver is cast on each call, so a receiver that isn't an AddressEditViewModel
     * fails here.
     */
    override fun invoke(th: Throwable) {
        (receiver as AddressEditViewModel).onAddressError(th)
    }
}
