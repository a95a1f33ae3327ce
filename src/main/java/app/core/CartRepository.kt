package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Screen-side cart access under the name the screens' view models take: the same holder as
 * [CartsRepositoryHolder], whose calls run on the injected dispatcher.
 */
class CartRepository(
    cartsRepository: CartRepository2,
    dispatcher: CoroutineDispatcher
) : CartsRepositoryHolder(cartsRepository, dispatcher)
