package app.core

/** The file bubble's state for a file of [fileName] and [fileSize] in the given colours and shape. */
fun FileState.bindBubble(
    fileName: String,
    fileSize: Long,
    textColor: Int,
    iconColor: Int,
    backgroundColor: Int,
    backgroundDrawable: Int
): FileState = copy(
    fileName = fileName,
    fileSize = fileSize,
    textColor = textColor,
    iconColor = iconColor,
    backgroundColor = backgroundColor,
    backgroundDrawable = backgroundDrawable
)

/** [bindBubble] under the names the file-upload bubble gives its values. */
fun FileState.withBubble(url: String, size: Long, iconColor: Int, labelColor: Int, backgroundColor: Int, background: Int): FileState =
    bindBubble(url, size, labelColor, iconColor, backgroundColor, background)
