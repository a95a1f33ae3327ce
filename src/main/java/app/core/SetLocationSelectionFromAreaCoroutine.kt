/*
 * Runs fetchArea on the repository's own dispatcher, then updates the location selection only when
 * the result succeeded with non-null data; the caller gets the same result either way.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.base.Result

// Loads the area and, on success, sets the location selection from it
suspend fun CoroutineScope.setLocationSelectionFromAreaCoroutine(useCase: ComponentBundle): Result<Area> {
    val repository = useCase.repository
    val result: Result<Area> = withContext(repository.dispatcher) { repository.fetchArea() }
    if (result.succeeded) {
        val data = result.data
        if (data != null) {
            useCase.locationSelection.setArea(data)
        }
    }
    return result
}
