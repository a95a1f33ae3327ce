/*
 * A NamedState labelled UserAccess that holds a UserProcessor and a ConversationKitStorage. Its
 * equals, hashCode and toString are all written out over those two fields.
 */
package app.core

internal class UserAccessState(
    val userProcessor: UserProcessor,
    val conversationKitStorage: ConversationKitStorage
) : NamedState("UserAccess") {
    /** The logged-in user's session: the processor that runs the actions for them. */
    val session: UserProcessor get() = userProcessor

    override fun toString(): String {
        return "UserAccess(userProcessor=$userProcessor, conversationKitStorage=$conversationKitStorage)"
    }

    override fun hashCode(): Int {
        // Combines the two hashes as 31 * first + second, so equal states hash alike; hashes of 2
        // and 5 give 67.
        var result = userProcessor.hashCode()
        result = 31 * result + conversationKitStorage.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAccessState) return false

        if (userProcessor != other.userProcessor) return false
        if (conversationKitStorage != other.conversationKitStorage) return false

        return true
    }
}
