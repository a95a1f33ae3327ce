/*
 * Attaches a suppressed exception to a throwable. It calls Throwable.addSuppressed directly unless
 * the Android SDK level is known and below 19; in that case it uses the parent handler's version.
 */
package app.core

import java.lang.reflect.Field

open class SuppressingThrowableHandler : ThrowableHandler() {

    override fun addSuppressed(t: Throwable, exception: Throwable) {
        if (AndroidVersion.SDK_INT != null && AndroidVersion.SDK_INT!! < 19) {
            super.addSuppressed(t, exception)
        } else {
            t.addSuppressed(exception)
        }
    }

    private object AndroidVersion {
        /**
         * The level is read by reflection so this also runs off Android. A missing class, any
         * reflection error, or a value not above 0 gives null, which takes the direct path.
         */
        val SDK_INT: Int? = run {
            try {
                val versionClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField: Field = versionClass.getField("SDK_INT")
                return@run sdkIntField.get(null) as? Int
            } catch (ignore: Throwable) {
                // Ignore
            }
            return@run null
        }?.takeIf { it > 0 }
    }
}
