package app.core

/** An image of the conversation as its viewer shows it: the title above it and which image it is. */
interface ImageItem {
    val title: String?
    val index: Int
}
