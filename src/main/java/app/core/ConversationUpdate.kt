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
     * followingAction has no default, so every WithAction must name one.
     */
    data class WithAction(
        override val newAccessLevel: AccessLevel? = null,
        override val events: List<ConversationModels> = emptyList(),
        override val supplementaryActions: List<SupplementaryAction> = emptyList(),
        val followingAction: SupplementaryAction
    ) : ConversationUpdate(newAccessLevel, events, supplementaryActions) {
        /** The form Java callers use: each set bit of [defaults] (in argument order) leaves that argument at its default. */
        constructor(
            newAccessLevel: AccessLevel?,
            events: List<ConversationModels>?,
            supplementaryActions: List<SupplementaryAction>?,
            followingAction: SupplementaryAction,
            defaults: Int
        ) : this(
            if (defaults and 1 != 0) null else newAccessLevel,
            if (defaults and 2 != 0) emptyList() else events!!,
            if (defaults and 4 != 0) emptyList() else supplementaryActions!!,
            followingAction
        )
    }

    /**
     * Leaving out result reports success carrying ResultValues.Default.
     */
    data class WithResult(
        override val newAccessLevel: AccessLevel? = null,
        override val events: List<ConversationModels> = emptyList(),
        override val supplementaryActions: List<SupplementaryAction> = emptyList(),
        val result: Result2<Any> = Result2.Success(ResultValues.Default)
    ) : ConversationUpdate(newAccessLevel, events, supplementaryActions) {
        /** The form Java callers use: each set bit of [defaults] (in argument order) leaves that argument at its default. */
        constructor(
            newAccessLevel: AccessLevel?,
            events: List<ConversationModels>?,
            supplementaryActions: List<SupplementaryAction>?,
            result: Result2<*>?,
            defaults: Int
        ) : this(
            if (defaults and 1 != 0) null else newAccessLevel,
            if (defaults and 2 != 0) emptyList() else events!!,
            if (defaults and 4 != 0) emptyList() else supplementaryActions!!,
            @Suppress("UNCHECKED_CAST")
            if (defaults and 8 != 0) Result2.Success(ResultValues.Default) else result as Result2<Any>
        )
    }
}
