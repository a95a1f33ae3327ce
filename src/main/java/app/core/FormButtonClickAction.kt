package app.core

/** A form button's click: runs the form's [action], then the button's own [onClick]. */
class FormButtonClickAction(
    private val action: ComposerAction<Any>,
    private val onClick: ValueSupplier2<Unit>
) : () -> Unit {
    override fun invoke() {
        action.run()
        onClick()
    }
}
