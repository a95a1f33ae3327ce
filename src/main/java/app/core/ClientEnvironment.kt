package app.core

import android.content.Context
import android.os.Build
import java.util.Locale
import java.util.TimeZone

/** The device a chat client runs on, as the chat service is told of it; read when asked. */
class ClientEnvironment(private val context: Context, val sdkVersion: String) {
    val deviceType: String get() = "mobile"

    val osName: String get() = "Android"

    val manufacturer: String get() = Build.MANUFACTURER ?: ""

    val model: String get() = Build.MODEL ?: ""

    val osVersion: String get() = Build.VERSION.RELEASE ?: ""

    val language: String get() = Locale.getDefault().toLanguageTag()

    val timeZone: String get() = TimeZone.getDefault().id

    /** The screen's size in pixels, width by height, e.g. "1080x1920". */
    val screenSize: String
        get() = context.resources.displayMetrics.let { "${it.widthPixels}x${it.heightPixels}" }
}
