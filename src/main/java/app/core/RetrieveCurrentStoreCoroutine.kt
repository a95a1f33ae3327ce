/*
 * Loads the current store for the saved store id and the current area. On success, it also saves a
 * non-null store name, then returns the result unchanged.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Store

suspend fun StoreAreaDependencies.`RetrieveCurrentStoreCoroutine`(): Result<Store> {
    val repository = this@RetrieveCurrentStoreCoroutine.dataStoreRepository
    val result = repository.retrieveStore(repository.retrieveCurrentStoreId(), this@RetrieveCurrentStoreCoroutine.regionProvider.retrieveCurrentArea())

    // Failures and successes without a name skip the save step but are still returned to the
    // caller.
    if (result.succeeded) {
        result.data?.name?.let { this@RetrieveCurrentStoreCoroutine.dataStoreRepository.saveStoreName(it) }
    }
    return result
}
