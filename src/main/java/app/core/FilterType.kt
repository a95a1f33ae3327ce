package app.core

/** The two row kinds of the filter list; FilterAdapter uses the ordinal as its view type. */
enum class FilterType {
    FilterWithOptions,
    Checkbox
}
