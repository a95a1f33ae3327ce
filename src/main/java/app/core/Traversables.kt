package app.core

/** Helpers over a [Traversable] (SortedSequence takes its items out with them). */
object Traversables {

    /** The items, in the order the traversable hands them out, in a new list. */
    @JvmStatic
    fun <T> toMutableList(source: Traversable<T>): MutableList<T> {
        val list = ArrayList<T>()
        for (item in source) list.add(item)
        return list
    }
}
