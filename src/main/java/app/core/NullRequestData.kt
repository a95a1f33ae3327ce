/*
 * A singleton whose toString returns a fixed class-style name.
 */
package app.core

object NullRequestData {
    override fun toString() = "coil.request.NullRequestData"
}
