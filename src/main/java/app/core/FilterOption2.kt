package app.core

/**
 * One row of the filter list: a filter whose picked [options] are listed under its title, or a
 * single option shown as a checkbox.
 */
data class FilterOption2(
    val id: String?,
    val title: String,
    val type: FilterType,
    val options: List<FilterOption2>? = null
) {
    /** The row's title, under the name NullToEmptyMapper reads. */
    val label: String? get() = title
}
