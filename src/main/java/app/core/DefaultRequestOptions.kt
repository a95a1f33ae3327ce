/*
 * Immutable bundle of image-request defaults: the dispatcher, transition, precision, bitmap
 * config, the hardware and RGB_565 flags, the placeholder, error and fallback drawables, and the
 * memory, disk and network cache policies. Values are fixed at construction and exposed to Java as
 * plain fields, and Default holds one instance built entirely from defaults. equals, hashCode and
 * toString each cover all twelve values, so instances built from the same arguments compare equal
 * and hash alike.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Bitmap.Config.HARDWARE
import android.graphics.drawable.Drawable
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O

/**
 * On API 26 (O) and above bitmapConfig defaults to HARDWARE, below that to ARGB_8888, because the
 * HARDWARE config exists only from O.
 */
class DefaultRequestOptions(
    @JvmField val dispatcher: BaseDispatcher = RequestDefaults.defaultDispatcher,
    @JvmField val transition: SuspendProcessor = NoneTransition,
    @JvmField val precision: MatchMode = MatchMode.AUTOMATIC,
    @JvmField val bitmapConfig: Bitmap.Config = if (SDK_INT >= O) HARDWARE else ARGB_8888,
    @JvmField val allowHardware: Boolean = true,
    @JvmField val allowRgb565: Boolean = false,
    placeholder: Drawable? = null,
    error: Drawable? = null,
    fallback: Drawable? = null,
    @JvmField val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    @JvmField val diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
    @JvmField val networkCachePolicy: CachePolicy = CachePolicy.ENABLED
) {

    /**
     * The three drawables are taken as plain constructor parameters and stored in body fields,
     * each staying null unless a drawable is passed.
     */
    @JvmField val placeholder: Drawable? = placeholder
    @JvmField val error: Drawable? = error
    @JvmField val fallback: Drawable? = fallback

    companion object {
        /**
         * Shared instance built with every default value.
         */
        @JvmField val Default = DefaultRequestOptions()
    }

    /**
     * The identity check returns early; otherwise the other object must be a DefaultRequestOptions
     * and all twelve values must match, with a null drawable matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DefaultRequestOptions &&
                dispatcher == other.dispatcher &&
                transition == other.transition &&
                precision == other.precision &&
                bitmapConfig == other.bitmapConfig &&
                allowHardware == other.allowHardware &&
                allowRgb565 == other.allowRgb565 &&
                placeholder == other.placeholder &&
                error == other.error &&
                fallback == other.fallback &&
                memoryCachePolicy == other.memoryCachePolicy &&
                diskCachePolicy == other.diskCachePolicy &&
                networkCachePolicy == other.networkCachePolicy
    }

    /**
     * Folds the same twelve values equals compares, multiplying the running result by 31 before
     * each addition, so two values a and b give 31*a+b; a null drawable adds 0.
     */
    override fun hashCode(): Int {
        var result = dispatcher.hashCode()
        result = 31 * result + transition.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + bitmapConfig.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (fallback?.hashCode() ?: 0)
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }

    /**
     * Names all twelve values in constructor order.
     */
    override fun toString(): String {
        return "DefaultRequestOptions(" +
                "dispatcher=$dispatcher, " +
                "transition=$transition, " +
                "precision=$precision, " +
                "bitmapConfig=$bitmapConfig, " +
                "allowHardware=$allowHardware, " +
                "allowRgb565=$allowRgb565, " +
                "placeholder=$placeholder, " +
                "error=$error, " +
                "fallback=$fallback, " +
                "memoryCachePolicy=$memoryCachePolicy, " +
                "diskCachePolicy=$diskCachePolicy, " +
                "networkCachePolicy=$networkCachePolicy)"
    }
}
