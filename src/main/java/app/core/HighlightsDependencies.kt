package app.core

/**
 * Holds the dependencies for working with highlights.
 */
class HighlightsDependencies(
  val highlightsRepository: BannerRepository,
  val dispatcher: BaseDispatcher
)
