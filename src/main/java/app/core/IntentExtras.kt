package app.core

import android.content.Intent
import androidx.core.os.bundleOf
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The chat app id an Intent for the conversation screens carries. */
var Intent.appId: String
    get() = getStringExtra("APP_ID").orEmpty()
    set(value) {
        putExtra("APP_ID", value)
    }

/** The image an Intent for the image viewer shows. */
var Intent.imageUrl: String?
    get() = getStringExtra("IMAGE_URL")
    set(value) {
        putExtra("IMAGE_URL", value)
    }

/** Intent extras as properties: a [Key] reads and writes the extra of its name on any Intent (CredentialsHolder). */
object IntentExtras {
    class Key<T>(private val name: String) : ReadWriteProperty<Intent, T?> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Intent, property: KProperty<*>): T? = thisRef.extras?.get(name) as T?

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
            thisRef.putExtras(bundleOf(name to value))
        }
    }
}
