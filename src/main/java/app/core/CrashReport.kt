package app.core

import com.facebook.internal.instrument.InstrumentData

/** A report of a caught error, saved for the SDK's instrumentation to send. */
class CrashReport(val error: Throwable?, val kind: Kind, val details: String?) {
    /** What caught the error. */
    enum class Kind { CrashShield, ThreadCheck }

    fun report() {
        val type = if (kind == Kind.ThreadCheck) InstrumentData.Type.ThreadCheck else InstrumentData.Type.CrashShield
        InstrumentData.Builder.build(error, type).save()
    }
}
