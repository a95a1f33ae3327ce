/*
 * Tree node holding a title and data, its child nodes and its parent's id.
 */
package ru.cynetro.tons.data.model

data class AboutItem(
    val id: Int,
    val title: String,
    val data: String,
    val childs: List<AboutItem>,
    val parentId: Int
)
