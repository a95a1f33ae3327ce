package app.core

import android.content.Context
import androidx.core.content.ContextCompat

/** A system service of the context by its class ([ImageLoader.Builder]'s memory class): androidx ContextCompat's. */
object ContextServices {
    fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? =
        ContextCompat.getSystemService(context, serviceClass)
}
