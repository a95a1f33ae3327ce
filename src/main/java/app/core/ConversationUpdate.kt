package app.core

/**
 * Fields are open so each subclass can override them with its own defaults.
 */
sealed class ConversationUpdate(
    open val newAccessLevel: AccessLevel?,
    open val events: List<ConversationModels>,
    open val supplementaryActions: List<SupplementaryAction>
) {

    /**
     * followingAction has no default, so every Continues must name one.
     */
    data class Continues(
        override val newAccessLevel: AccessLevel? = null,
        override val events: List<ConversationModels> = emptyList(),
        override val supplementaryActions: List<SupplementaryAction> = emptyList(),
        val followingAction: SupplementaryAction
    ) : ConversationUpdate(newAccessLevel, events, supplementaryActions)

    /**
     * Leaving out result reports success carrying ResultValues.Default.
     */
    data class Ends(
        override val newAccessLevel: AccessLevel? = null,
        override val events: List<ConversationModels> = emptyList(),
        override val supplementaryActions: List<SupplementaryAction> = emptyList(),
        val result: Result2<Any> = Result2.Success(ResultValues.Default)
    ) : ConversationUpdate(newAccessLevel, events, supplementaryActions)
}
