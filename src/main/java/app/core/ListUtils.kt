package app.core

/**
 * List helpers shared by screens.
 */
object ListUtils {

    /** The list without repeated entries, each kept at its first position. */
    @JvmStatic
    fun <T> unique(list: List<T>): List<T> = list.distinct()

    /** The one entry a single choice holds: the list's first; an empty list throws NoSuchElementException. */
    @JvmStatic
    fun <T> resolve(list: List<T>): T = list.first()

    /** The values as a list, in their order. */
    @JvmStatic
    fun <T> toList(values: Iterable<T>): List<T> = values.toList()

    /** A sorted copy of the list. */
    /** The list's first entry, or null for an empty list. */
    @JvmStatic
    fun <T> getItemAt(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> sort(list: List<T>, comparator: Comparator<in T>): List<T> = list.sortedWith(comparator)
}
