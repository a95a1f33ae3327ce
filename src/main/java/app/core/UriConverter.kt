/*
 * Converts values to Android Uri objects from strings.
 */
package app.core

import app.core.AnyValueConverter as ValueConverter

import android.net.Uri
import androidx.core.net.toUri

class UriConverter : ValueConverter {

    override fun convert(value: Any): Uri {
        // A value that is not a String throws ClassCastException here.
        return (value as String).toUri()
    }

    override fun isValid(value: Any): Boolean {
        // Every value is reported valid, so the cast above is the only type check.
        return true
    }
}
