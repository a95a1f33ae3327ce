/*
 * Passes each throttled text change to the callback and skips null; delayMs goes to the base
 * class.
 */
package app.core

import android.text.Editable

internal class DebouncedTextWatcher(
    private val callback : (Editable) -> Unit,
    delayMs : Long,
) : ThrottledTextWatcher(delayMs) {
    override fun onThrottledTextChanged(s: Editable?) {
        callback(s ?: return)
    }
}
