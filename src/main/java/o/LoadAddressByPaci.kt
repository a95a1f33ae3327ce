/*
 * Looks up an address by its PACI id by running FindAddressByPaciCoroutine on the address
 * repository's dispatcher, and returns its Any? result.
 */
package o

import app.core.FindAddressByPaciCoroutine
import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel

/**
 * Coroutine block of AddressMapViewModel.loadAddressByPaci.
 */
suspend fun AddressMapViewModel.loadAddressByPaci(addressId: Int): Any? {
    val repository = addressRepository
    return withContext(
        repository.dispatcher,
        FindAddressByPaciCoroutine(
            repository,
            addressId,
            null
        )
    )
}
