package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

/**
 * Holds the four dependencies of the rated-products load so they are passed as one value.
 */
class CartDependencies2(
    val orderRequestUseCase: OrderRequestUseCase,
    val ratingUseCase: RatingUseCase,
    val ratingRepositoryHolder: RatingRepositoryHolder,
    val dispatcher: CoroutineDispatcher
) {
    /** Loads the order with its rating and the issue reasons (GetOrderV2IssueRatingCoroutine). */
    suspend fun execute(orderId: Int) = coroutineScope { GetOrderV2IssueRatingCoroutine(this@CartDependencies2, orderId).invoke(this) }
}
