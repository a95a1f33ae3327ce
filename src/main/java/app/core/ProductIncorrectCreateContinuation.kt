/*
 * Reports an incorrect product for a cart item, after tagging it with the current cart id.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result

object ProductIncorrectCreateContinuation {

    suspend fun productIncorrectCreate(productDependencies: ProductIncorrectDependencies, productCartItem: ProductCartItem) : Result<Unit> {
        return productDependencies.run {
            val cartId = cartIdProvider.getCartId()
            // The item is changed in place, and before execute, so the use case receives the cart
            // id.
            productCartItem.cartId = cartId
            useCase.execute(productCartItem)
        }
    }
}
