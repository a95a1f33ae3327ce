package o

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.core.UiUtils

/** Hides the soft keyboard shown for [view]. */
fun Activity.hideKeyboard(view: View) = UiUtils.hideKeyboard(this, view)

/** The field's text as a String. */
fun EditText.textString(): String = text.toString()
