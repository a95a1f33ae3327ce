/*
 * Fills a conversation screen state from the screenState given at construction. The displayed
 * fields, showContacts and ticketsEnabled are set, and every other field keeps its value from that
 * copy.
 */
package app.core

import zendesk.ui.android.conversation.form.DisplayedField

class DisplayFieldsMapper(
    private val repository: ConversationRepository,
    private val viewModel: ConversationScreenViewModel,
    private val screenState: ConversationScreenState
) : (ConversationScreenState) -> ConversationScreenState {
    override fun invoke(it: ConversationScreenState): ConversationScreenState {
        val apeKing = repository.settings.featureOne()
        val horseKing = repository.settings.featureTwo()
        // A missing saved entry or an empty saved map both fall back to viewModel.defaultFields.
        val displayFields = (viewModel.savedStateHandle.get("mapOfDisplayedFields") ?: mapOf<Int, DisplayedField>())
            .takeIf { map -> map.isNotEmpty() } ?: viewModel.defaultFields
        // featureOne decides ticketsEnabled, and featureTwo decides showContacts.
        val newState = screenState.copy(
            mapOfDisplayedFields = displayFields,
            showContacts = horseKing,
            ticketsEnabled = apeKing
        )
        return newState
    }
}
