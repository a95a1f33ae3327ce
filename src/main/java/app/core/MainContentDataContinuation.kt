/*
 * Loads a store list page and the notifications count at the same time, each on its own
 * datasource's dispatcher, and pairs the list with the count. Both are awaited before either is
 * checked; if either has null data, the Error comes from getErrorOrDefault over both results.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.ui.listofstores.ListOfStoresViewModel

class MainContentDataContinuation(
    val viewModel: ListOfStoresViewModel,
    val page: Int?
) : suspend (CoroutineScope) -> Result<Pair2<List<*>, Int>> {
    override suspend fun invoke(scope: CoroutineScope): Result<Pair2<List<*>, Int>> {
        val storesDeferred = scope.async {
            val datasource = viewModel.storeDatasource
            // The page must be non-null here; a null page throws inside this async, and the stores
            // await below rethrows it.
            withContext(datasource.dispatcher, StoreListLoader(datasource, page!!))
        }
        val notificationsDeferred = scope.async {
            val datasource = viewModel.notificationsDatasource
            withContext(datasource.dispatcher, NotificationsCountLoader(datasource))
        }

        val stores = storesDeferred.await()
        val notifications = notificationsDeferred.await()

        val storesData = stores.data
        val notificationsData = notifications.data

        return if (storesData != null && notificationsData != null) {
            Result.Success(Pair2(storesData as List<*>, (notificationsData as Number).toInt()))
        } else {
            Result.Error(throwable = getErrorOrDefault(stores, notifications))
        }
    }
}
