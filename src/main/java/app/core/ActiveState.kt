/*
 * Singleton ViewState whose toString returns "Active".
 */
package app.core

object ActiveState : ViewState {
    override fun toString(): String = "Active"
}
