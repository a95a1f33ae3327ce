/*
 * Outer wrapper whose error field holds the HttpErrorItems detail, null by default.
 */
package ru.cynetro.tons.data.model

data class HttpErrorItemsParent(
    val error: HttpErrorItems? = null
)
