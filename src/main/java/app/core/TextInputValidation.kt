package app.core

import com.google.android.material.textfield.TextInputLayout

/**
 * The form checks of ViewExtensionsKt under the names the Java listeners call.
 */
object TextInputValidation {

    /** The text of the layout's field as typed; empty when the field has none. */
    @JvmStatic
    fun getText(layout: TextInputLayout): String = layout.textOf()

    /** True when no field is blank. */
    @JvmStatic
    fun validate(layouts: Array<TextInputLayout>): Boolean = allFilled(*layouts)

    /** Marks each blank field and clears the mark of the others. */
    @JvmStatic
    fun showErrors(layouts: Array<TextInputLayout>) = showRequiredErrors(*layouts)
}
