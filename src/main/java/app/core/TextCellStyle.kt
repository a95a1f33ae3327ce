package app.core

/** The text cell's state showing [text] in the given colours on a bubble of [backgroundDrawable]. */
fun TextCellState.withStyle(text: String, textColor: Int, backgroundColor: Int, backgroundDrawable: Int): TextCellState =
    copy(messageText = text, textColor = textColor, backgroundColor = backgroundColor, backgroundDrawable = backgroundDrawable)
