/*
 * Contract for anything that can be told to close itself.
 */
package app.core

interface Dismissable {
    fun dismiss()
}
