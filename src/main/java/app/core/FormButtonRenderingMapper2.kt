/*
 * Rebuilds a form button rendering from a builder seeded with the given one, attaching a focus
 * resolver and a state mapped through the same interaction context.
 */
package app.core

class FormButtonRenderingMapper2(
  private val formInteractionContext: FormInteractionContext<Any?>
) : (FormButtonRendering) -> FormButtonRendering {
  override fun invoke(rendering: FormButtonRendering): FormButtonRendering {
    val builder = FormButtonRendering.Builder(rendering)
    builder.focusResolver = FocusResolver(formInteractionContext)
    builder.state = FormButtonStateMapper(formInteractionContext)(builder.state)
    return FormButtonRendering(builder)
  }
}
