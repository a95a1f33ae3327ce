package app.core

/**
 * Gives a screen the store of recent search queries.
 */
class RecentItemsHolder(val delegate: RecentItemsStore)
