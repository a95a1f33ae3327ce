/*
 * Posts each received value with the stored text as a numeric action; a null text drops every
 * value.
 */
package app.core

class NumericInputListener(
    private val text: String?,
    private val viewModel: ConversationScreenViewModel,
) : (Double) -> Unit {

    override fun invoke(value: Double) {
        text?.let {
            viewModel.post(ConversationAction.Numeric(it, value))
        }
    }
}
