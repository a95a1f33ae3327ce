package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The store brands are fetched on the dispatcher.
 */
class StoreBrandsHolder(
    val storeBrandsRepository: StoreBrandRepository,
    val dispatcher: CoroutineDispatcher
)
