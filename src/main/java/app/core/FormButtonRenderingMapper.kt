/*
 * Rebuilds a FormButtonRendering through its Builder, keeping its state but replacing the click
 * handler with a FormButtonClickAction made from action and onClick. The input rendering is only
 * read.
 */
package app.core

class FormButtonRenderingMapper(
    val action: ComposerAction<Any>,
    val onClick: ValueSupplier2<Unit>
) : ArityFunction(1), Transformer<FormButtonRendering, FormButtonRendering> {
    override fun invoke(formButtonRendering: FormButtonRendering): FormButtonRendering {
        val builder = FormButtonRendering.Builder(formButtonRendering)
        builder.onClick = FormButtonClickAction(action, onClick)
        return FormButtonRendering(builder)
    }
}
