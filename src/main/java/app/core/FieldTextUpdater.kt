package app.core

import kotlin.jvm.internal.Lambda
import app.core.oq0
import zendesk.conversationkit.android.model.Field

internal class FieldTextUpdater(private val field: Field) : Lambda<Field.Text>(1),
    Function1<oq0.Numbat, Field.Text> {

  /**
   * Throws ClassCastException unless field is a Field.Text; a null DogoArgentino becomes empty
   * text.
   */
  override fun invoke(state: oq0.Numbat): Field.Text =
      (field as Field.Text).copy(text = state.DogoArgentino.orEmpty())
}
