/*
 * Fetches areas on the repository's dispatcher, stores them on the view model with a fresh empty
 * selection and hands them to updateState; when no data comes back, an error is returned instead.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.homelocation.HomeLocationViewModel

internal suspend fun HomeLocationViewModel.loadAreas(): Any {
    val areasResult = withContext(areasRepository.dispatcher) { areasRepository.fetchAreas() }
    val areasData = areasResult.data
    val mappedResult = if (areasData != null) {
        // The selection is reset before the areas are replaced, so nothing chosen from the old
        // list survives.
        selectedAreas = mutableListOf()
        this@loadAreas.areas = areasData
        Result.Success(areasData)
    } else {
        Result.Error(
            throwable = areasResult.throwable
                ?: UnsupportedOperationException(ErrorMessages.DEFAULT_MESSAGE)
        )
    }
    val mappedData = mappedResult.data
    return if (mappedData != null) {
        updateState(areas = mappedData)
    } else {
        Result.Error(
            throwable = mappedResult.throwable
                ?: UnsupportedOperationException(ErrorMessages.DEFAULT_MESSAGE)
        )
    }
}
