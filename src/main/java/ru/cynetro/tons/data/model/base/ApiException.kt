/*
 * Exception that adds a numeric code and an Errors list, empty by default.
 */
package ru.cynetro.tons.data.model.base

import ru.cynetro.tons.data.model.Errors

open class ApiException(
    override val message: String?,
    val code: Int,
    val errors: List<Errors> = emptyList()
) : Exception(message)
