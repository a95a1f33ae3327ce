package app.core

import com.facebook.internal.instrument.ExceptionAnalyzer

/** Hands a caught error to the SDK's exception analysis. */
object ErrorLog {
    fun log(error: Throwable?) {
        if (error != null) ExceptionAnalyzer.execute(error)
    }
}
