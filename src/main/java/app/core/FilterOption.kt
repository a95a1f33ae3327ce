package app.core

/**
 * A filter picked in a searchable row of [FilterAdapter]; the options found for its search text are
 * cleared once it is picked (SelectionClickListener).
 */
class FilterOption(val id: String?, val title: String) {
    @JvmField
    var options: List<FilterOption2> = emptyList()
}
