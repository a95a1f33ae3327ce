/*
 * Pairs a string key with a no-argument callback to run for it.
 */
package ru.cynetro.tons.data.model

data class ZendeskAction(
    val key: String,
    val invokeFun: () -> Unit
)
