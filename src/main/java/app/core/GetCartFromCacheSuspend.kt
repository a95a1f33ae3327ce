package app.core

class GetCartFromCacheSuspend(private val repositoryHolder: CartsRepositoryHolder) {
    /**
     * Reads repositoryHolder.repository on each call, so a replaced repository is picked up next
     * time.
     */
    suspend operator fun invoke() = repositoryHolder.repository.getCartFromCache()
}
