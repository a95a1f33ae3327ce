/*
 * Mirrors each edit of a text view into the form field. The holder gets the updated field and
 * publishes its state, then the field's text and state callbacks fire in that order.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

internal class TextFieldWatcher<T : Any?>(
  private val field: FieldState.Text<T>,
  private val holder: FieldHolder
): TextWatcher {
  override fun beforeTextChanged(
    s: CharSequence?,
    start: Int,
    count: Int,
    after: Int
  ) = Unit

  override fun onTextChanged(
    s: CharSequence?,
    start: Int,
    before: Int,
    count: Int
  ) = Unit

  override fun afterTextChanged(s: Editable?) {
    val std = field.copy(state = field.state.copy(text = s.toString()))
    holder.current = std
    holder.publish(std.state, true)
    // orEmpty passes an empty string if the state's text is null.
    field.onTextChanged(std.state.text.orEmpty())
    field.onStateChanged(std.state)
  }
}
