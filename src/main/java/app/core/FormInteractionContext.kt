package app.core

import android.view.View

/**
 * A form as its send button sees it: its field views and the answers they hold, who is told when
 * every field is answered, the state its view model shows the button in, and its strings.
 */
interface FormInteractionContext<T> {
    val views: List<View>
    val values: List<T>
    val owner: Owner
    val viewModel: ViewModel

    /** Moves the focus to a field's view. */
    fun focus(view: View)

    fun getString(resId: Int): String

    /** Who the form tells that it is complete, and whether a field already holds the focus. */
    interface Owner {
        val state: FocusState
        fun onFocusAll(values: List<Any?>)
    }

    class FocusState(val hasFocusTarget: Boolean)

    /** The button's state as the form's view model holds it (loading, colour). */
    interface ViewModel {
        val state: FormButtonState
    }
}
