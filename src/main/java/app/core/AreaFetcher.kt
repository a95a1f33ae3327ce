package app.core

import kotlinx.coroutines.CoroutineDispatcher

/** Reads a delivery area by its id, on its dispatcher. */
class AreaFetcher(val repository: SavedAreaRepository, val dispatcher: CoroutineDispatcher)
