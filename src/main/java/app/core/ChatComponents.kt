package app.core

/**
 * Holds the chat use cases and dispatcher together and has no behavior of its own.
 */
class ChatComponents(
    val orderRequestUseCase: OrderRequestUseCase,
    val ratingUseCase: RatingUseCase,
    val dispatcher: BaseDispatcher
)
