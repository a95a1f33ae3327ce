/*
 * Carries one page of items and whether more remain to load.
 */
package ru.cynetro.tons.data.model

data class ListUIModel<out T>(val hasMore: Boolean, val list: List<T>)
