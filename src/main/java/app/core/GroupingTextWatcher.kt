/*
 * After each edit, regroups the IBAN field into blocks of four characters separated by single
 * spaces and moves the cursor to the end.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import java.util.regex.Pattern

class GroupingTextWatcher(private val binding: FragmentAccountBinding) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val str = editable.toString()
        val noSpace = Pattern.compile("\\s+").matcher(str).replaceAll("")
        // The lookahead stops a trailing space: "DE89370400" becomes "DE89 3704 00", and
        // "ABCDEFGH" becomes "ABCD EFGH".
        val separatedBy4Str = Pattern.compile("(.{4}(?!$))").matcher(noSpace).replaceAll("$1 ")

        // setText fires afterTextChanged again, so text that is already formatted must be left
        // alone to end the loop.
        if (str != separatedBy4Str) {
            with(binding) {
                editTextIban.setText(separatedBy4Str)
                editTextIban.setSelection(separatedBy4Str.length)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
