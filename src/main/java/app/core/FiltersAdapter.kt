package app.core

/** A list of filter rows ([FilterItem]): a tapped row goes to [onClick] (CombinedClickListener kind 1). */
class FiltersAdapter(private val onClick: (FilterItem) -> Unit) {
    fun onFilterClick(item: FilterItem) = onClick(item)
}
