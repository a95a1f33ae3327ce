package o

/** What a participant did in a conversation (an [ActivityEvent]'s kind). */
enum class ActivityData
