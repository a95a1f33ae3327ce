package app.core

import android.graphics.Bitmap
import android.os.Build

/** True for the hardware config (API 26+), whose bitmaps can't be drawn into. */
val Bitmap.Config.isHardware: Boolean
    get() = Build.VERSION.SDK_INT >= 26 && this == Bitmap.Config.HARDWARE
