/*
 * Casts both items to OrderInList and compares their orderDate; nulls sort first.
 */
package app.core

import ru.cynetro.tons.data.model.OrderInList

class OrderDateComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T) = compareValues(
        (first as OrderInList).orderDate,
        (second as OrderInList).orderDate
    )
}
