package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Plain holder that groups these four dependencies for rendering.
 */
class RenderDependencies(val ratingRepositoryHolder: RatingRepositoryHolder, val ratingHolder: RatingHolder, val ratingDependencies: RatingDependencies, val dispatcher: CoroutineDispatcher)

/** The service problems a customer can pick, followed by the comment row (GetServicesCoroutine loads them). */
suspend fun RenderDependencies.loadServices() = RatingServicesContinuation(ratingHolder)
