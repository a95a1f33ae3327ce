/*
 * Lets a string extra of an Intent be used as a delegated Kotlin property under the given key.
 */
package app.core

import android.content.Intent
import kotlin.reflect.KProperty

sealed class ExtraPropertyDelegate<T>(val key: String) {
    class StringExtra(key: String) : ExtraPropertyDelegate<String>(key) {
        /**
         * A missing extra reads as an empty string, not null.
         */
        operator fun getValue(thisRef: Intent, property: KProperty<*>): String =
            thisRef.getStringExtra(key).orEmpty()

        operator fun setValue(thisRef: Intent, property: KProperty<*>, value: String) {
            thisRef.putExtra(key, value)
        }
    }
}
