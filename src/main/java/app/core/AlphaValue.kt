package app.core

/** A colour's alpha channel from a scaled value, rounded half up: 127.5 gives 128. */
fun toAlpha(alpha: Float): Int = AppUtils.scaleAlpha(alpha)
