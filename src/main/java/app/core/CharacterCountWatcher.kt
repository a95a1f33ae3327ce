/*
 * Shows the note text's current length against a fixed limit of 250 in the counter view after
 * every edit, for example "12/250"; the before and on-change callbacks do nothing.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale
import ru.cynetro.tons.databinding.DialogFragmentAddNoteBinding

class CharacterCountWatcher(val binding: DialogFragmentAddNoteBinding) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        binding.tvCharacterLimitCounter.text = java.lang.String.format(Locale.US, "%d/%d", s?.length, 250)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
