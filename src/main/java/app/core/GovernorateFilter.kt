/*
 * Builds a predicate matching areas whose governorate equals the given string exactly.
 */
package app.core

import ru.cynetro.tons.data.model.Area

fun GovernorateFilter(selectedGovernorate: String): (Area) -> Boolean = { it.governorate == selectedGovernorate }
