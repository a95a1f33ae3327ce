/*
 * Turns a numeric resource id into an android.resource URI made from the package name and the id.
 * canConvert rejects non-numbers and ids that have no resource.
 */
package app.core

import app.core.AnyValueConverter as ValueConverter

import android.content.Context
import android.content.res.Resources
import android.net.Uri

class ContextUriResolver(private val context: Context) : ValueConverter {
    override fun convert(data: Any): Any =
        Uri.parse("android.resource://${context.packageName}/${(data as Number).toInt()}")

    override fun canConvert(data: Any): Boolean =
        try {
            // toInt truncates, so 3.7 is looked up as id 3.
            data is Number && context.resources.getResourceEntryName(data.toInt()) != null
        } catch (ex: Resources.NotFoundException) {
            false
        }
}
