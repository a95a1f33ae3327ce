/*
 * Loads the address list on the use case's dispatcher, always with the fixed argument Pair(1, 16).
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel

suspend fun LoadOtherAddresses(obj: AddressListViewModel) =
    obj.addressListUseCase.let { useCase ->
        withContext(useCase.dispatcher) { LoadAddressList(Pair(1, 16), useCase) }
    }
