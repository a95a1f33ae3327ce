/*
 * Produces the form button state from the hosting fragment and ignores the incoming state: the
 * text is always the next-button string, and loading and color come from the view model's current
 * state.
 */
package app.core

import com.tons.consumer.R

internal class FormButtonStateMapper(private val fragment: FormInteractionContext<Any?>) :
    (FormButtonState) -> FormButtonState {
    override fun invoke(state: FormButtonState): FormButtonState {
        val formState = fragment.viewModel.state
        return FormButtonState(
            text = fragment.getString(R.string.zuia_form_next_button),
            isLoading = formState.isLoading,
            backgroundColor = formState.backgroundColor
        )
    }
}
