package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

/**
 * Holds the dependencies for working with highlights.
 */
class HighlightsDependencies(
  val highlightsRepository: BannerRepository,
  val dispatcher: BaseDispatcher
)
