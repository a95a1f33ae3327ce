package app.core

/**
 * The state of a text cell showing [unsupportedFileMessage] (a message the cell can't show as it
 * is) in [textColor], its links in [linkColor], on the bubble [backgroundDrawable].
 */
fun TextCellState.withMessage(
    unsupportedFileMessage: String,
    textColor: Int,
    linkColor: Int,
    backgroundDrawable: Int
): TextCellState = copy(
    messageText = unsupportedFileMessage,
    textColor = textColor,
    linkColor = linkColor,
    backgroundDrawable = backgroundDrawable
)
