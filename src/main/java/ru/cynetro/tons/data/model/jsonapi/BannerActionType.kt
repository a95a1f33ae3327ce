/*
 * Lists the known banner action types, each paired with its wire string.
 */
package ru.cynetro.tons.data.model.jsonapi

enum class BannerActionType(val type: String) {
    TYPE_OPEN_COLLECTION("open_collection"),
    TYPE_NONE("none")
}
