/*
 * Holds one process-wide selection in a state flow. clear empties it only if the given selection
 * is still the current one.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow

object SelectionHolder {
    val selection: MutableStateFlow<Selection?> = MutableStateFlow(null)

    fun clear(selection: Selection) {
        if (this.selection.value == selection) {
            this.selection.value = null
        }
    }
}
