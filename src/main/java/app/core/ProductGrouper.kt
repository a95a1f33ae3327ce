package app.core

import common.toMainCategory
import ru.cynetro.tons.data.model.MainCategoryWithProducts
import ru.cynetro.tons.data.model.jsonapi.Department

/** A department's rows as the department page shows them, by [toMainCategory]. */
object ProductGrouper {
    /** Each department becomes a row (its id the department's) of at most [size] of its products. */
    fun group(departments: List<Department>, size: Int): MainCategoryWithProducts = toMainCategory(departments, size)
}
