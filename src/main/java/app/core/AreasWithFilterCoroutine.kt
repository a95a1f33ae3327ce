/*
 * Emits, as the view model's areas, the result of filterAreas for the given filter text.
 */
package app.core

import ru.cynetro.tons.ui.homelocation.HomeLocationViewModel

suspend fun HomeLocationViewModel.emitAreasWithFilter(filter: String) =
    emit(areas = filterAreas(filter))
