package app.core

import kotlin.math.roundToInt

/** A colour as a message bubble tints it: the same colour at half its alpha ([MessageBubbles.withAlpha]). */
class BubbleTint {
    operator fun invoke(color: Int): Int = MessageBubbles.withAlpha(color)
}

/** A colour channel scaled by a factor, rounded back to a whole channel value. */
fun Float.scaleChannel(): Int = roundToInt()
