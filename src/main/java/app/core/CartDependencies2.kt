package app.core

/**
 * Holds the four cart dependencies so they are passed as one value.
 */
internal class CartDependencies(
    val orderRequestUseCase: OrderRequestUseCase,
    val ratingUseCase: RatingUseCase,
    val ratingRepositoryHolder: RatingRepositoryHolder,
    val preferences: Preferences
)
