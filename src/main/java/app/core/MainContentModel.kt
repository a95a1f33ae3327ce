/*
 * Immutable holder of an image id plus optional title, subtitle and hint text.
 */
package app.core

data class MainContentModel(
    val imageId: Int,
    val title: String?,
    val subTitle: String?,
    val hintText: String?
)
