package app.core

class GetCartFromCacheSuspend(private val repositoryHolder: CartsRepositoryHolder) {
    /**
     * The cached cart when there is one, otherwise the cart fetched again.
     */
    suspend operator fun invoke() = repositoryHolder.cartsRepository.getCart()
}
