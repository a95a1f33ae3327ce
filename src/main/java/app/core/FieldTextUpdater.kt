package app.core

import kotlin.jvm.internal.Lambda
import zendesk.conversationkit.android.model.Field

internal class FieldTextUpdater(private val field: Field) : Lambda<Field.Text>(1),
    Function1<FormField.Text, Field.Text> {

  /**
   * Throws ClassCastException unless field is a Field.Text; a null text becomes empty
   * text.
   */
  override fun invoke(state: FormField.Text): Field.Text =
      (field as Field.Text).copy(text = state.text.orEmpty())
}
