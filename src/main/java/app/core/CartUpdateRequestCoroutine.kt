/*
 * Suspends on the receiver repository's cart request and returns its result untyped.
 */
package app.core

internal suspend fun CartUpdateUseCase.RequestCart.requestCartUpdate(): Any? {
    return cartRepository.requestCart()
}
