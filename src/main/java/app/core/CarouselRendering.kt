package app.core

/**
 * Every field has a default, so CarouselRendering() shows the avatar.
 */
data class CarouselRendering(
    val textColor: Int = 0,
    val margin: Int = 0,
    val actionColor: Int? = null,
    val showAvatar: Boolean = true
)

/** Where the carousel opens: its first card. */
val CarouselRendering.initialPosition: Int get() = 0
