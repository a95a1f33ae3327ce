package app.core

/** Helpers over a mutable list (SortedSequence sorts its copy with them). */
object MutableLists {

    /** Sorts the list in place by the comparator (stable; a list of one or none stays as it is). */
    @JvmStatic
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) {
        if (list.size > 1) java.util.Collections.sort(list, comparator)
    }
}
