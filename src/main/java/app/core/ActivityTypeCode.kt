package app.core

/** Who an activity on the realtime channel comes from, under the [value] the channel names them by. */
enum class ActivityTypeCode(val value: String) {
    USER("appUser"),
    BUSINESS("business")
}
