package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.base.Result
import kotlin.coroutines.Continuation

/**
 * Fetches the area of the given id: the saved area, whose name is known when it is that one.
 */
class AreaFetch(
    private val fetcher: AreaFetcher,
    private val areaId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Result<Area> {
    override suspend fun invoke(scope: CoroutineScope): Result<Area> {
        val saved = fetcher.repository.fetchArea().data
        return Result.Success(if (saved?.id == areaId) saved else Area(id = areaId))
    }
}
