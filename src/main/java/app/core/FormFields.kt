package app.core

import android.widget.EditText
import com.tons.consumer.R

/** Whether every field holds more than blanks (the guest form's check, ItemClickListener). */
fun validateLayouts(vararg fields: EditText): Boolean = fields.all { it.normalizedText().isNotEmpty() }

/** Marks each empty field as required and clears the mark of the filled ones. */
fun showRequiredErrors(vararg fields: EditText) {
    fields.forEach { field ->
        field.error = if (field.normalizedText().isEmpty()) field.context.getString(R.string.required) else null
    }
}
