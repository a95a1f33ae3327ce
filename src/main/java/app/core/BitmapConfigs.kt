package app.core

import android.graphics.Bitmap
import android.os.Build

/** True for the hardware config (API 26+), whose bitmaps can't be drawn into. */
val Bitmap.Config.isHardware: Boolean
    get() = Build.VERSION.SDK_INT >= 26 && this == Bitmap.Config.HARDWARE

/** The bitmap's config where it can be drawn into; ARGB_8888 where it has none or a hardware one. */
fun safeConfig(bitmap: Bitmap): Bitmap.Config =
    bitmap.config?.takeUnless { it.isHardware } ?: Bitmap.Config.ARGB_8888
