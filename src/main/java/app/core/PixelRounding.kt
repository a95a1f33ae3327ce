package app.core

import kotlin.math.roundToInt

/** A length in pixels, rounded to the nearest whole pixel (ScaledDrawable's child bounds). */
internal fun Double.toPixels(): Int = roundToInt()
