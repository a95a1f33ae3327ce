/*
 * Grocer details, every field nullable, so any may be absent.
 */
package ru.cynetro.tons.data.model

data class Grocer(
    val id: Int?,
    val firstName: String?,
    val lastName: String?,
    val fullName: String?,
    val photo: String?,
    val phone: String?
)
