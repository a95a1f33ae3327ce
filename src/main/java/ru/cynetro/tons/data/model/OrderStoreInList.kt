/*
 * Holds a store's id, name, thumbnail and background colour, all nullable.
 */
package ru.cynetro.tons.data.model

data class OrderStoreInList(
        val id: Int?,
        val name: String?,
        val thumbnail: String?,
        val backgroundColor: String?
)
