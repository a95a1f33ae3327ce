package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The store brands are fetched on the dispatcher.
 */
class StoreBrandsHolder(
    val storeBrandsRepository: StoreBrandRepository,
    val dispatcher: CoroutineDispatcher
) {
    /** The repository, as the fetch (fetchStoreBrands) names it. */
    val repository get() = storeBrandsRepository

    /** Every store brand, through fetchStoreBrands. */
    suspend fun loadStoreBrands() = fetchStoreBrands(this)
}
