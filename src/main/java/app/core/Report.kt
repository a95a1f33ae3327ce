package app.core

import com.facebook.internal.instrument.InstrumentData
import java.io.File

/** A stored crash or ANR report file as the SDK's InstrumentData reads it; sent in its JSON form. */
class Report private constructor(val file: File, private val data: InstrumentData) {
    fun isValid(): Boolean = data.isValid

    /** The newer report first, as InstrumentData orders them. */
    fun compareWith(other: Report): Int = data.compareTo(other.data)

    override fun toString(): String = data.toString()

    companion object {
        @JvmStatic
        fun fromFile(file: File): Report = Report(file, InstrumentData.Builder.load(file))
    }
}
