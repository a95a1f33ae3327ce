package app.core

import android.net.Uri

/**
 * Every field has a default, so ConversationHeaderState() is a blank header.
 */
data class ConversationHeaderState(
    val title: String = String(),
    val description: String? = null,
    val logo: Uri? = null,
    val backgroundColor: Int? = null,
    val statusBarColor: Int? = null
)
