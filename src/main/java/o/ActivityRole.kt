package o

/** The role of the participant an [ActivityEvent] is about. */
enum class ActivityRole
