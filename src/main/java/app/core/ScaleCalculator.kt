package app.core

/** How much a picture is scaled to fill or fit given bounds (CrossfadeDrawable's name for [computeScale]). */
object ScaleCalculator {
    fun sizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleMode): Double =
        computeScale(srcWidth, srcHeight, dstWidth, dstHeight, scale)
}

/**
 * The factor that makes a srcWidth x srcHeight picture cover dstWidth x dstHeight ([ScaleMode.FILL]: the larger of
 * the two ratios) or lie inside it ([ScaleMode.FIT]: the smaller).
 */
fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleMode): Double {
    val widthPercent = dstWidth / srcWidth.toDouble()
    val heightPercent = dstHeight / srcHeight.toDouble()
    return when (scale) {
        ScaleMode.FILL -> maxOf(widthPercent, heightPercent)
        ScaleMode.FIT -> minOf(widthPercent, heightPercent)
    }
}
