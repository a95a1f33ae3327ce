/*
 * Adapts AddressMapViewModel.logError into a function taking one Throwable; invoke reads neither
 * the bound receiver nor the Throwable.
 */
package app.core

import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel

class AddressMapLogErrorReference(obj: Any?) : FunctionReference(1, obj, AddressMapViewModel::class.java, "logError", "logError(Ljava/lang/Throwable;)V", 0), (Throwable) -> Unit {
    override fun invoke(th: Throwable) {
        // logError does nothing.
    }
}
