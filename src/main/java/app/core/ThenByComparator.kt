package app.core

import java.util.Comparator

// Falls back to the sort key when the wrapped comparator finds both items equal
class ThenByComparator(private val comparator: Comparator<SortItem?>) : Comparator<SortItem?> {
    override fun compare(o1: SortItem?, o2: SortItem?): Int {
        val result: Int = comparator.compare(o1, o2)
        // On a tie, a null item throws at the non-null assertion.
        return if (result != 0) result else compareValues(o1!!.sortKey, o2!!.sortKey)
    }
}
