package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * What setting the location selection from the area needs: the dispatcher the caller runs it on,
 * the repository the area is read from and the selection it is written to.
 */
class ComponentBundle(
    val dispatcher: CoroutineDispatcher,
    val repository: SavedAreaRepository,
    val locationSelection: AreaHolder
)
