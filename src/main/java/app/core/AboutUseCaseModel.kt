/*
 * An immutable model with a required title; the link and the item list are optional and default to
 * null.
 */
package app.core

import ru.cynetro.tons.data.model.AboutItem

data class AboutUseCaseModel(
    val urlLink: String? = null,
    val title: String,
    val aboutItems: List<AboutItem>? = null
)
