package app.core

import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import org.json.JSONArray

/** The SDK's instrument report files: where they are kept, sending and deleting them (the served InstrumentUtility). */
object FileUtils {
    @JvmStatic
    fun crashDirectory(): File? = InstrumentUtility.getInstrumentReportDir()

    @JvmStatic
    fun uploadReports(key: String, reports: JSONArray, callback: GraphRequest.Callback) =
        InstrumentUtility.sendReports(key, reports, callback)

    @JvmStatic
    fun delete(file: File): Boolean = InstrumentUtility.deleteFile(file.name)

    /** A file's name, the last part of its path. */
    @JvmStatic
    fun getName(file: File): String = file.name

    /** A file's bytes in base64, as a special request's photo is sent; null for no file or an empty one. */
    @JvmStatic
    fun encodeToString(file: File?): String? = file?.let { AppUtils.fileToBase64(it) }
}
