package app.core

/**
 * The listener receives the action itself, so one listener can serve every cell and tell them
 * apart by id.
 */
data class CarouselCellAction(
    val id: String,
    val text: String,
    val clickListener: (action: CarouselCellAction) -> Unit) {
    val onClick: (action: CarouselCellAction) -> Unit get() = clickListener
}

/** The action's text, as the article cell shows it. */
val CarouselCellAction.label: String get() = text
