package app.core

/**
 * The ints from [first] to [last] by [step] (the tree's copy of kotlin's IntProgression, which IntRangeValue
 * extends), walked by IntProgressionIterator. Empty when [step] points away from [last].
 */
open class IntProgressionValue(val first: Int, val last: Int, val step: Int) : Iterable<Int> {
    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last
}
