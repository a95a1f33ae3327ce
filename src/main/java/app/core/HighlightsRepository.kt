package app.core

/**
 * A source of highlights; the graph hands one out built on remote config.
 */
interface HighlightsRepository
