package ru.cynetro.tons.data.model.jsonapi

import app.core.f02
import ru.cynetro.tons.data.model.Product

/**
 * title is never null; data and links may be absent.
 */
data class CollectionProduct(
    val data: List<Product>? = null,
    val links: f02? = null,
    val title: String = ""
)
