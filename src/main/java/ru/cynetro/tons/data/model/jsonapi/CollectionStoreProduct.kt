package ru.cynetro.tons.data.model.jsonapi

import app.core.f02

/**
 * Both fields default to null, so callers must tell absent data apart from an empty list.
 */
data class CollectionStoreProduct(
        val data: List<StoreProduct>? = null,
        val links: f02? = null
)
