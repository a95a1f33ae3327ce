/*
 * A no-argument function object that passes the view model's errors to ErrorNotifier.report when
 * invoked.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel

class ReportAddressListError(private val model: AddressListViewModel) : Lambda<Unit?>(0), Function0<Unit?> {

    override fun invoke() {
        ErrorNotifier.report(model.errors)
    }
}
