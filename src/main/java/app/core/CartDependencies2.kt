package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the four dependencies of the rated-products load so they are passed as one value.
 */
class CartDependencies2(
    val orderRequestUseCase: OrderRequestUseCase,
    val ratingUseCase: RatingUseCase,
    val ratingRepositoryHolder: RatingRepositoryHolder,
    val dispatcher: CoroutineDispatcher
)
