/*
 * Pairs a nullable link with an applink flag for printing.
 */
package app.core

class DeepLinkInfo(
        val link: String?,
        val isApplink: Boolean
) {
    override fun toString(): String = ((if (isApplink) "Applink" else "Unclassified")
            + (link?.let { "($it)" } ?: ""))
}
