/*
 * Fetches one store brand by id from the store brands repository.
 */
package app.core

suspend fun getStoreBrandContinuation(
    dependencies: StoreBrandsDependencies,
    storeBrandId: Int
) = dependencies.storeBrandsRepository.getStoreBrand(storeBrandId)
