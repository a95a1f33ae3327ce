package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Plain holder that groups these four dependencies for rendering.
 */
class RenderDependencies(val ratingRepositoryHolder: RatingRepositoryHolder, val ratingHolder: RatingHolder, val ratingDependencies: RatingDependencies, val dispatcher: CoroutineDispatcher)
