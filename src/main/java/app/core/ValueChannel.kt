package app.core

/**
 * What ChannelReceiveAction defers a call on: a receive of [value] in [mode], the middle argument at its
 * default (PagingController: a scroll to the position [mode] at the offset [value]).
 */
interface ValueChannel<in T> {
    fun onReceive(mode: Int, extra: Int = 0, value: Int)
}
