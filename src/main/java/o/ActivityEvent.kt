/*
 * Data holder for one conversation activity record; every field except conversationId may be null.
 */
package o

import java.util.Date

data class ActivityEvent(
    val conversationId: String,
    val activityData: ActivityData?,
    val userId: String?,
    val userName: String?,
    val userAvatarUrl: String?,
    val role: ActivityRole?,
    val lastRead: Date?
)
