package app.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The view of a file message's bubble (the file's name and size on the bubble's shape). */
class FileMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
