package app.core

import kotlin.jvm.internal.Lambda
import zendesk.conversationkit.android.model.Field

class SelectFieldMapper(
    @JvmField val field: Field
) : Lambda<FormField.Select>(1), Function1<FormField.Select, FormField.Select> {

    // The incoming value is only checked; the result is built from the field alone.
    override operator fun invoke(it: FormField.Select): FormField.Select {
        // field must be a Field.Select; any other subtype throws ClassCastException here.
        val select = field as Field.Select
        // Both lists start empty and are replaced below; label comes from field.label.
        val base = FormField.Select(
            options = emptyList(),
            select = emptyList(),
            label = field.label
        )
        val withPlaceholder = base.copy(
            placeholder = field.placeholder,
        )
        // options are built from the field's options and select from its selected ones, each
        // mapping the option's name to id and its label to label.
        val withOptions = withPlaceholder.copy(
            options = select.options.map { option ->
                SelectOption(
                    id = option.name,
                    label = option.label
                )
            },
        )
        return withOptions.copy(
            select = select.select.map { option ->
                SelectOption(
                    id = option.name,
                    label = option.label
                )
            },
        )
    }
}
