package app.core

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** The search bar's text field ([SearchBarBinding.etSearch]). */
val SearchBarBinding.searchInput: EditText
    get() = etSearch

/** Shows the soft keyboard for [view]. */
fun showKeyboard(context: Context, view: View) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
