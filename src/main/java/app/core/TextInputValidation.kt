package app.core

import com.google.android.material.textfield.TextInputLayout
import com.tons.consumer.R

/**
 * Checks that the fields of a form are filled in.
 */
object TextInputValidation {

    /** The text of the layout's field as typed; empty when the field has none. */
    @JvmStatic
    fun getText(layout: TextInputLayout): String = layout.editText?.text?.toString().orEmpty()

    /** True when no field is blank. */
    @JvmStatic
    fun validate(layouts: Array<TextInputLayout>): Boolean = layouts.all { getText(it).isNotBlank() }

    /** Marks each blank field as required and clears the mark of the others. */
    @JvmStatic
    fun showErrors(layouts: Array<TextInputLayout>) {
        layouts.forEach {
            it.error = if (getText(it).isBlank()) it.context.getString(R.string.required) else null
        }
    }
}
