package app.core

/** The colours the chat's settings give the conversation screen, as hex strings. */
data class ColorTheme(
    val primaryColor: String,
    val onPrimaryColor: String,
    val messageColor: String,
    val onMessageColor: String,
    val actionColor: String,
    val onActionColor: String
) {
    /** The screen's main colour (the image viewer's background). */
    val palette: String get() = primaryColor

    /** [color] ("#RRGGBB") as a colour int. */
    fun getColor(color: String): Int = android.graphics.Color.parseColor(color)
}
