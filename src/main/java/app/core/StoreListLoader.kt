package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Store

/** Loads the stores that deliver to the area of the given id. */
class StoreListLoader(private val datasource: StoresDependencies, private val areaId: Int) :
    suspend (CoroutineScope) -> Result<List<Store>> {
    override suspend fun invoke(scope: CoroutineScope): Result<List<Store>> =
        datasource.storesRepository.listAllStores(areaId)
}
