package app.core

/**
 * One event a [ResultEventListener] receives.
 */
interface ResultEvent
