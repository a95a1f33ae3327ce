/*
 * Loads the first page of delivery addresses and the store at the same time within one coroutine
 * scope, each on its own repository's dispatcher, and pairs them into a single Result. The store
 * is the argument if one is given, is fetched when a usable id is passed, and is otherwise an
 * empty Store. If either part has no data, the error from getErrorOrDefault is returned instead.
 */
package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressBaseResponse
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel

internal suspend fun getAddressesForPendingOrderSelf(
    model: AddressListViewModel,
    store: Store?,
    storeId: Int?
): Result<Pair<DeliveryAddressBaseResponse, Store>> = coroutineScope {
    val addressesDeferred = async {
        val repository = model.addressRepository
        // first page, 16 items
        val page = 1 to 16
        withContext(repository.dispatcher) { repository.getAddresses(page) }
    }
    val storeDeferred = async {
        when {
            store != null -> Result.Success(store)
            // An id of -1 is handled like null and gives an empty Store.
            storeId != null && storeId != -1 -> {
                val repository = model.storeRepository
                withContext(repository.dispatcher) { repository.getStore(storeId) }
            }
            else -> Result.Success(Store())
        }
    }
    val addressesResult = addressesDeferred.await()
    val storeResult = storeDeferred.await()

    val data = addressesResult.data
    val storeData = storeResult.data
    if (data != null && storeData != null) {
        Result.Success(data to storeData)
    } else {
        Result.Error(error = getErrorOrDefault(addressesResult, storeResult))
    }
}
