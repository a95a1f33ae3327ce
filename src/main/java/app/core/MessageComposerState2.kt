/*
 * Immutable snapshot of a message composer's settings and text. By default it is enabled and
 * visible, has no practical input limit and has null colors. copy yields changed states.
 */
package app.core

import android.view.View
import androidx.annotation.ColorInt

data class MessageComposerState2(
    val enabled: Boolean = true,
    val cameraSupported: Boolean = true,
    val gallerySupported: Boolean = true,
    val showAttachment: Boolean = false,
    val visibility: Int = View.VISIBLE,
    val inputMaxLength: Int = Int.MAX_VALUE,
    @ColorInt val sendButtonColor: Int? = null,
    @ColorInt val attachButtonColor: Int? = null,
    val composerText: String = ""
)
