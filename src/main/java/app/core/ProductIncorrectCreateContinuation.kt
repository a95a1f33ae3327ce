package app.core

object ProductIncorrectCreateContinuation {

    suspend fun productIncorrectCreate(productDependencies: ProductDependencies, productCartItem: ProductCartItem) : Result<Unit> {
        return productDependencies.run {
            val cartId = cartIdProvider.getCartId()
            // The cart id must be set before execute, which receives the mutated item.
            productCartItem.cartId = cartId
            useCase.execute(productCartItem)
        }
    }
}
