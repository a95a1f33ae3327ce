package app.core

/** An item ordered by its [sortKey] when its comparator ties ([ThenByComparator]). */
interface SortItem {
    val sortKey: Comparable<*>?
}
