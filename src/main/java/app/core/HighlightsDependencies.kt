package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the dependencies for working with highlights.
 */
class HighlightsDependencies(
  val highlightsRepository: BannerRepository,
  val dispatcher: CoroutineDispatcher
)
