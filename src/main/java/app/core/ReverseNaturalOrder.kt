/*
 * Comparator ordering comparables in descending order, whose reversed() returns natural ascending
 * order directly.
 */
package app.core

private object ReverseNaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = b.compareTo(a)

    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<Comparable<Any>> = naturalOrder<Comparable<Any>>()
}
