/*
 * Returns the language tag of the host context's first configured locale, such as "en-US", falling
 * back to the JVM default locale when the configuration lists none.
 */
package app.core

import androidx.core.os.ConfigurationCompat
import java.util.Locale
import app.core.VersionInfo as CoreContext

class LocaleTagCoroutine(val coreContext: CoreContext) : suspend () -> String {

    override suspend fun invoke(): String {
        val config = coreContext.host.context.resources.configuration
        val locales = ConfigurationCompat.getLocales(config)
        return if (locales.isEmpty) {
            Locale.getDefault()
        } else {
            locales[0]!!
        }.toLanguageTag()
    }
}
