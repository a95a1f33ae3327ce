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
        // Both lists start empty and are replaced below; label comes from field.Affenpinscher().
        val base = FormField.Select(
            options = emptyList(),
            select = emptyList(),
            label = field.Affenpinscher()
        )
        val withPlaceholder = base.copy(
            placeholder = field.DogoArgentino(),
        )
        // options are built from SaarloosWolfdog and select from Raccoon, each mapping
        // WestHighlandTerrier to id and Affenpinscher to label.
        val withOptions = withPlaceholder.copy(
            options = select.SaarloosWolfdog.map { option ->
                SelectOption(
                    id = option.WestHighlandTerrier,
                    label = option.Affenpinscher
                )
            },
        )
        return withOptions.copy(
            select = select.Raccoon.map { option ->
                SelectOption(
                    id = option.WestHighlandTerrier,
                    label = option.Affenpinscher
                )
            },
        )
    }
}
