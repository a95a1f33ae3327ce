/*
 * Holds sizing helpers for decoding images with Coil. computeScale gives the ratio between
 * requested and source size, computeSize applies it to both dimensions, and isGif checks the
 * leading bytes; the constants are ASCII format tags for header matching.
 */
package app.core

import coil.size.OriginalSize
import coil.size.PixelSize
import coil.size.Size
import app.core.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import kotlin.math.roundToInt

object ImageSizes {
    /** Compute the sampling scale given the intrinsic size of the image and requested size. */
    fun computeScale(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scale: ScaleMode
    ): Double {
        val widthPercent = dstWidth / srcWidth.toDouble()
        val heightPercent = dstHeight / srcHeight.toDouble()
        // FILL takes the larger ratio so the image covers the target, and FIT takes the smaller so
        // it fits inside. Example: 200x100 into 100x100 gives 0.5 and 1.0, so FILL is 1.0 and FIT
        // is 0.5.
        return when (scale) {
            ScaleMode.FILL -> maxOf(widthPercent, heightPercent)
            ScaleMode.FIT -> minOf(widthPercent, heightPercent)
        }
    }

    /** Compute the approximate size of the image for [Size]. */
    fun computeSize(srcWidth: Int, srcHeight: Int, dstSize: Size, scale: ScaleMode): PixelSize {
        return when (dstSize) {
            is OriginalSize -> PixelSize(srcWidth, srcHeight)
            is PixelSize -> {
                val scaledSize = computeScale(
                    srcWidth = srcWidth,
                    srcHeight = srcHeight,
                    dstWidth = dstSize.width,
                    dstHeight = dstSize.height,
                    scale = scale
                )
                // Example: FIT with 200x100 into 100x100 gives scale 0.5, so the result is 100x50.
                PixelSize(
                    (scaledSize * srcWidth).roundToInt(),
                    (scaledSize * srcHeight).roundToInt()
                )
            }
        }
    }

    fun isGif(source: BufferedSource): Boolean {
        // Matches either GIF version header at offset 0.
        return source.rangeEquals(0, GIF89A) || source.rangeEquals(0, GIF87A)
    }

    val RIFF = "RIFF".encodeUtf8()
    val WEBP = "WEBP".encodeUtf8()
    val VP8X = "VP8X".encodeUtf8()

    val GIF87A = "GIF87a".encodeUtf8()
    val GIF89A = "GIF89a".encodeUtf8()

    val FTYP = "ftyp".encodeUtf8()
    val MSF1 = "msf1".encodeUtf8()
    val HEVC = "hevc".encodeUtf8()
    val HEVX = "hevx".encodeUtf8()
}
