package app.core

/** What a carousel shows: its items (cards, and the avatar the view puts first), the author's avatar and how it draws them. */
data class CarouselState(
    val items: List<StoreFrontItem> = emptyList(),
    val avatar: AvatarImageState? = null,
    val rendering: CarouselRendering = CarouselRendering()
)
