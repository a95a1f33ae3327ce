/*
 * A suspendable call that, when invoked with a coroutine scope, looks up the saved delivery
 * address with the stored id through the fetcher's repository.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.base.Result
import kotlin.coroutines.Continuation

/** Fetches the saved delivery address of the given id. */
class DeliveryAddressFetch(
    private val fetcher: DeliveryAddressFetcher,
    private val addressId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Result<DeliveryAddress> {
    /**
     * The scope passed in is not read; whatever Result the repository gives back is returned
     * unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<DeliveryAddress> =
        fetcher.repository.findAddress(addressId)
}
