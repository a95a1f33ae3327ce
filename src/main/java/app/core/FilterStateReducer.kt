/*
 * Builds a new load-more state that takes the filter's query and keeps the old count and limit.
 * The sort value is one above ordinalOf's result, so 0 gives 1 and 2 gives 3; any other result
 * throws.
 */
package app.core

class FilterStateReducer(private val filter: ChatItem.Filter) : Function1<MessageLoadMoreState, MessageLoadMoreState> {

    override fun invoke(state: MessageLoadMoreState): MessageLoadMoreState {
        val query = filter.query
        // the state's sort value follows the filter's sort order position
        val sort = when (ordinalOf(filter.sortOrder)) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> throw NoWhenBranchMatchedException()
        }
        return MessageLoadMoreState(query, state.count, state.limit, sort)
    }
}
