/*
 * Suspending call that fetches the store products page at nextUrl through the use case's
 * repository.
 */
package app.core

class GetStoreProductsNextCoroutine(private val repo: StoresUseCase, private val nextUrl: String) {
    suspend operator fun invoke() = repo.repository.getStoreProductsNext(nextUrl)
}
