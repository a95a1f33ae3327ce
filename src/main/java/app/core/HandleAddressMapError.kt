/*
 * Error callback for the address map screen that first clears its loading state, then shows a
 * message only for HTTP failures; other throwables are dropped.
 */
package app.core

import retrofit2.HttpException
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel

internal class HandleAddressMapError(
    private val viewModel: AddressMapViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        LiveDataUtils.reset(viewModel.loadingState)
        if (throwable is HttpException) {
            viewModel.errorMessage.label(throwable.message)
        }
    }
}
