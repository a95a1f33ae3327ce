/*
 * Gathers standalone helpers that Java callers see under the MiscUtils class name. They cover okio
 * wrappers that open files, input streams and sockets as sources and sinks, bitmap config and
 * memory-size checks, and Bundle value writers and typed readers. They also cover coroutine scope
 * builders, a nullable-boolean byte codec, and mappers from API models to app models. The
 * functions share no state except the mutable workerThread field. booleanToByte and byteToBoolean
 * are a pair and must keep the same encoding.
 */
@file:JvmName("MiscUtils")

package common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okio.BufferedSink as BufferedDataSink
import okio.BufferedSource as BufferedDataSource
import okio.Sink as DataSink
import okio.Source as DataSource
import okio.buffer as bufferOf
import okio.sink as sinkOf
import okio.source as sourceOf
import app.core.ColorTheme as ThemeColors
import app.core.MessagingSettings as MessagingConfig
import ru.cynetro.tons.data.model.MainCategoryWithProducts
import ru.cynetro.tons.data.model.SubcategoryWithProducts
import ru.cynetro.tons.data.model.jsonapi.Department
import ru.cynetro.tons.data.model.toProduct
import zendesk.android.settings.internal.model.NativeMessagingDto

@JvmField
var workerThread: Thread? = null

/**
 * Opens the stream in append mode, so existing bytes stay and writes go to the end, and it throws
 * FileNotFoundException when the file cannot be opened.
 */
@Throws(FileNotFoundException::class)
fun appendingSink(file: File): DataSink = FileOutputStream(file, true).sinkOf()

/**
 * A null config or a hardware config becomes ARGB_8888, so HARDWARE on API 26+ returns ARGB_8888
 * and RGB_565 is returned unchanged.
 */
fun softwareConfigOrDefault(config: Bitmap.Config?): Bitmap.Config =
    if (config == null || config.isHardware()) Bitmap.Config.ARGB_8888 else config

/** Encodes a nullable boolean as 1 (true), 0 (false) or -1 (null). */
fun booleanToByte(value: Boolean?): Byte = when (value) {
    null -> (-1).toByte()
    true -> 1.toByte()
    false -> 0.toByte()
}

/**
 * True only when the error has a cause and its message contains the getsockname text; a null
 * message gives false.
 */
fun isGetsocknameFailure(error: AssertionError): Boolean =
    error.cause != null && error.message?.contains("getsockname failed") == true

@JvmOverloads
@Throws(FileNotFoundException::class)
fun File.sink(append: Boolean = false): DataSink =
    FileOutputStream(this, append).sinkOf()

/**
 * Goes through the InputStream.source extension below, which hands the stream to okio.
 */
fun File.source(): DataSource = FileInputStream(this).source()

/**
 * Null brand, title, description and logo URL become empty strings; the light theme comes before
 * the dark theme in the constructor.
 */
fun NativeMessagingDto.toMessagingConfig(lightTheme: ThemeColors, darkTheme: ThemeColors): MessagingConfig =
    MessagingConfig(
        this.integrationId,
        this.enabled,
        this.brand?.name ?: "",
        this.title ?: "",
        this.description ?: "",
        this.logoUrl ?: "",
        lightTheme,
        darkTheme
    )

fun DataSink.buffer(): BufferedDataSink = bufferOf()

fun InputStream.source(): DataSource = sourceOf()

/** Closes [closeable]; a failure while closing is attached to [cause] when there is one. */
fun closeWithCause(closeable: Closeable?, cause: Throwable?) {
    // With no cause, a close failure propagates to the caller; with one, it is only suppressed so
    // the original error stays primary.
    if (closeable == null) return
    if (cause == null) {
        closeable.close()
    } else {
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

@Throws(IOException::class)
fun socketSource(socket: Socket): DataSource {
    // okio's socket source: the socket's stream, closed when its timeout passes
    return socket.sourceOf()
}

/**
 * Only Double and Long keep their type, all under the key "value"; anything else, even an Int, is
 * stored as a string, so 5 becomes "5".
 */
fun putValue(bundle: Bundle, value: Any) {
    when (value) {
        is Double -> bundle.putDouble("value", value)
        is Long -> bundle.putLong("value", value)
        else -> bundle.putString("value", value.toString())
    }
}

/**
 * The SDK check comes first because the HARDWARE constant exists only from API 26.
 */
fun Bitmap.Config.isHardware(): Boolean =
    Build.VERSION.SDK_INT >= 26 && this == Bitmap.Config.HARDWARE

/** Adds an empty animator lasting as long as the longest child, then plays all together. */
fun playTogetherAligned(set: AnimatorSet, animators: MutableList<Animator>) {
    val size = animators.size
    // Tracks each child's end time as duration plus start delay: children of 300 ms with a 100 ms
    // delay and of 350 ms give 400.
    var totalDuration = 0L
    for (i in 0 until size) {
        val animator = animators[i]
        totalDuration = Math.max(totalDuration, animator.duration + animator.startDelay)
    }
    val placeholder: Animator = ValueAnimator.ofInt(0, 0)
    placeholder.duration = totalDuration
    // The placeholder is inserted into the caller's own list at index 0, so the list grows by one;
    // with no children its duration is 0.
    animators.add(0, placeholder)
    set.playTogether(animators)
}

fun Bitmap.configOrDefault(): Bitmap.Config = config ?: Bitmap.Config.ARGB_8888

/**
 * A null id becomes 0 and a null title becomes "". Each department keeps at most limit products,
 * and its subcategory ids are joined with commas, so [3, 7] becomes "3,7".
 */
fun toMainCategory(departments: List<Department>, limit: Int): MainCategoryWithProducts {
    val subcategories = departments.map { department ->
        SubcategoryWithProducts(
            department.id?.toInt() ?: 0,
            department.categoryTitle ?: "",
            data = department.storeProducts?.take(limit)?.map { it.toProduct() } ?: emptyList(),
            subcategoryIds = department.subcategoryIds?.joinToString(",") ?: ""
        )
    }
    return MainCategoryWithProducts(data = subcategories)
}

fun getTypedValue(bundle: Bundle, key: String, type: Class<*>, defaultValue: Any?): Any? {
    // A missing key, or a key stored with null, returns defaultValue without checking its type.
    val value = bundle.get(key) ?: return defaultValue
    // Subclasses pass the check, but a Long stored where String is expected throws
    // IllegalStateException naming the key and both types.
    if (!type.isAssignableFrom(value.javaClass)) {
        throw IllegalStateException(
            String.format(
                "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                key, type.canonicalName, value.javaClass.canonicalName
            )
        )
    }
    return value
}

/**
 * Same check as isHardware, again guarding the HARDWARE constant behind API 26.
 */
fun Bitmap.Config.isHardwareConfig(): Boolean =
    Build.VERSION.SDK_INT >= 26 && this == Bitmap.Config.HARDWARE

fun allocationSize(bitmap: Bitmap): Int {
    // A recycled bitmap is rejected before any size is read.
    if (bitmap.isRecycled) {
        throw IllegalStateException(
            "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
        )
    }
    return try {
        bitmap.allocationByteCount
    } catch (e: Exception) {
        // If allocationByteCount throws, the size is estimated from the dimensions instead, so a
        // 100 x 50 RGB_565 bitmap gives 10000 bytes.
        val width = bitmap.width
        val height = bitmap.height
        val config = bitmap.config
        val bytesPerPixel = when {
            config == Bitmap.Config.ALPHA_8 -> 1
            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
            Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }
        width * height * bytesPerPixel
    }
}

fun DataSource.buffer(): BufferedDataSource = bufferOf()

/** Returns the scope cached on the lifecycle, creating and registering it on first use. */
fun LifecycleOwner.lifecycleCoroutineScope(): LifecycleCoroutineScope = lifecycle.coroutineScope

@Throws(IOException::class)
fun socketSink(socket: Socket): DataSink {
    // okio's socket sink: the socket's stream, closed when its timeout passes
    return socket.sinkOf()
}

/**
 * Adds a fresh Job only when the context lacks one, so the scope always has a Job whose
 * cancellation cancels its children.
 */
fun createScope(context: CoroutineContext): CoroutineScope =
    CoroutineScope(if (context[Job] == null) context + Job() else context)

/** Decodes a value written by [booleanToByte]; unknown values give null. */
fun byteToBoolean(value: Byte): Boolean? = when (value.toInt()) {
    // Any byte other than 0 or 1, such as -1 or 2, falls to the else branch and yields null.
    0 -> false
    1 -> true
    else -> null
}
