package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

/**
 * Holds the order and issue-reason use cases and dispatcher together and has no behavior of its own.
 */
class ChatComponents(
    val orderRequestUseCase: OrderRequestUseCase,
    val ratingUseCase: RatingUseCase,
    val dispatcher: BaseDispatcher
)
