package app.core

import kotlin.Function0 as ValueSupplier2

/**
 * Data describing how [FormButton] should render itself.
 */
class FormButtonRendering {
    val onClick: ValueSupplier2<Unit>
    val state: FormButtonState

    constructor(builder: Builder) {
        this.onClick = builder.onClick
        this.state = builder.state
    }

    /**
     * Default rendering uses FormButtonNullCallback and a new default state.
     */
    constructor() {
        this.onClick = FormButtonNullCallback
        this.state = FormButtonState()
    }

    /**
     * The builder starts as a copy of the given rendering; change its fields, then pass it to the
     * constructor.
     */
    class Builder(rendering: FormButtonRendering) {
        var onClick: ValueSupplier2<Unit> = FormButtonNullCallback
        var state: FormButtonState = FormButtonState()

        init {
            this.onClick = rendering.onClick
            this.state = rendering.state
        }

        /** [onClick] under the name the form sets it by: what pressing the button does. */
        var focusResolver: ValueSupplier2<Unit>
            get() = onClick
            set(value) { onClick = value }
    }
}
