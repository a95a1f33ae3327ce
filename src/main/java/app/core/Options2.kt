/*
 * Bundles the settings of one image request with value equality, a hash and a readable string.
 * These are context, bitmap config, color space, scaling, headers, parameters and cache policies.
 */
package app.core
import coil.request.CachePolicy
import okhttp3.Headers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build

class Options2(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val scale: ScaleMode,
    val allowInexactSize: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val headers: Headers,
    val parameters: Parameters,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy
) {

    /**
     * Compares every field. Below Android O the color space is left out, so there two options that
     * differ only in color space count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Options2 &&
            this.context == other.context &&
            this.config == other.config &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || this.colorSpace == other.colorSpace) &&
            this.scale == other.scale &&
            this.allowInexactSize == other.allowInexactSize &&
            this.allowRgb565 == other.allowRgb565 &&
            this.premultipliedAlpha == other.premultipliedAlpha &&
            this.headers == other.headers &&
            this.parameters == other.parameters &&
            this.memoryCachePolicy == other.memoryCachePolicy &&
            this.diskCachePolicy == other.diskCachePolicy &&
            this.networkCachePolicy == other.networkCachePolicy
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with the usual 31 multiplier. A null color space
        // adds 0, so that step gives 31 * result + 0.
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + scale.hashCode()
        result = 31 * result + allowInexactSize.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultipliedAlpha.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }

    /**
     * Prints each field as name=value inside a string labelled Options.
     */
    override fun toString() = "Options(" +
        "context=$context, " +
        "config=$config, " +
        "colorSpace=$colorSpace, " +
        "scale=$scale, " +
        "allowInexactSize=$allowInexactSize, " +
        "allowRgb565=$allowRgb565, " +
        "premultipliedAlpha=$premultipliedAlpha, " +
        "headers=$headers, " +
        "parameters=$parameters, " +
        "memoryCachePolicy=$memoryCachePolicy, " +
        "diskCachePolicy=$diskCachePolicy, " +
        "networkCachePolicy=$networkCachePolicy)"
}
