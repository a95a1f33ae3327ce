/*
 * Suspending callable that fetches the stores of one area id from the store product repository.
 */
package app.core

class StoresByAreaCoroutine(private val dependencies: StoresDependencies3, private val areaId: Int) {
    suspend operator fun invoke() = dependencies.storeProductRepository.getStoresByArea(areaId)
}
