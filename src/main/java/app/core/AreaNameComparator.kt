package app.core

import ru.cynetro.tons.data.model.Area

class AreaNameComparator<T> : Comparator<T> {

    /**
     * Both arguments must be Area. The order is whatever compareNames gives for their names.
     */
    override fun compare(area1: T, area2: T): Int =
        compareNames((area1 as Area).name, (area2 as Area).name)
}

/** Two names in natural order, a missing name first (Kotlin's compareValues). */
fun compareNames(name1: String?, name2: String?): Int = compareValues(name1, name2)
