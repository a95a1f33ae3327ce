/*
 * Pushes every text edit into form state: copies the field with the new text, stores it in the
 * controller, updates the field there, then notifies the value and state listeners.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val state: FieldState.State, private val controller: FormController) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val newState = state.copy(field = state.field.copy(value = editable.toString()))
        controller.state = newState
        controller.updateField(newState.field, true)
        // A null value is passed on as an empty string.
        state.onValueChange(newState.field.value ?: "")
        state.onStateChange(newState.field)
    }

    /**
     * Only afterTextChanged reacts; these two are empty.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
