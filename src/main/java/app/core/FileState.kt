/*
 * Holds a file's name and size, plus optional Int colors and a drawable; every field has a
 * default.
 */
package app.core

data class FileState(
    val fileName: String = "",
    val fileSize: Long = 0,
    val textColor: Int? = null,
    val iconColor: Int? = null,
    val backgroundColor: Int? = null,
    val backgroundDrawable: Int? = null,
)
