/*
 * Converts JSON:API QuantityAttributes into QuantityAttrs, replacing each null value with 1.0.
 */
@file:JvmName("QuantityAttrsKt")

package ru.cynetro.tons.data.model

import ru.cynetro.tons.data.model.jsonapi.QuantityAttributes

/**
 * For example, a null increment with max 5.0 gives increment 1.0 and max 5.0.
 */
fun QuantityAttributes.toQuantityAttrs() =
    QuantityAttrs(
        increment = this.increment ?: 1.0,
        initial = this.initial ?: 1.0,
        max = this.max ?: 1.0,
        min = this.min ?: 1.0
    )
