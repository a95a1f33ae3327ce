/*
 * Orders comparables by their own compareTo, and reversed() gives reverse natural order.
 */
package app.core

object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(c1: Comparable<Any>, c2: Comparable<Any>): Int = c1.compareTo(c2)
    override fun reversed(): Comparator<Comparable<Any>> = reverseOrder()
}
