/*
 * Keeps a nullable token; the mail argument is accepted but not stored.
 */
package app.core

class TokenHolder(
    val token: String?,
    @Suppress("UNUSED_PARAMETER") mail: String?
)
