// Stand-in for the support-chat SDK model zendesk.conversationkit.android.model.Participant: a user
// in a conversation with what they have not read yet.
package zendesk.conversationkit.android.model

import java.util.Date

class Participant(val id: String, val userId: String, val unreadCount: Int, val lastRead: Date?)
