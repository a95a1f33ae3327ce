package app.core

/**
 * Plain holder that groups these four dependencies for rendering.
 */
class RenderDependencies(val repositoryHolder: RatingRepositoryHolder, val ratingHolder: RatingHolder, val ratingDependencies: RatingDependencies, val preferences: BaseDispatcher)
