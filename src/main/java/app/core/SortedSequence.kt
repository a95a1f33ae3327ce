/*
 * Every iterator() call copies source into a list and sorts it with comparator, so iteration
 * follows source's current contents.
 */
package app.core

class SortedSequence<T>(
    val source: Traversable<T>,
    val comparator: Comparator<T>
) : Traversable<T> {
    override fun iterator(): Iterator<T> {
        val internal = Traversables.toMutableList(source)
            .apply { MutableLists.sortWith(this, comparator) }

        return internal.iterator()
    }
}
