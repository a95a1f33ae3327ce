/*
 * Immutable snapshot of everything the conversation screen draws: colours and header text, the
 * message log, composer text and visibility, connection and load-more status, form fields by key,
 * typing avatar and permission and feature flags. The defaults describe an empty screen with
 * gallery and camera allowed.
 */
package app.core

import java.util.HashMap
import zendesk.conversationkit.android.model.Conversation
import zendesk.ui.android.conversation.form.DisplayedField

/**
 * Being a data class, each change is made with copy, giving a new state whose equality compares
 * every field.
 */
data class ConversationScreenState(
    val colorTheme: ColorTheme? = null,
    val title: String = "",
    val description: String = "",
    val logoUrl: String = "",
    val messageLog: List<ChatItem> = emptyList(),
    val conversation: Conversation? = null,
    val error: Throwable? = null,
    val blockChatInput: Boolean = false,
    val messageComposerVisibility: Int = 0,
    val connectionStatus: ConnectionStatus? = null,
    val gallerySupported: Boolean = true,
    val cameraSupported: Boolean = true,
    val composerText: String = "",
    val mapOfDisplayedFields: Map<Int, DisplayedField> = HashMap(),
    val typingUser: AvatarState = AvatarState.None,
    val initialText: String = "",
    val showDeniedPermission: Boolean = false,
    val loadMoreStatus: LoadMoreStatus? = null,
    val showContacts: Boolean = false,
    val ticketsEnabled: Boolean = false
) {
    /** The screen's colours ([colorTheme]) under the name the image viewer reads them by. */
    val theme: ColorTheme? get() = colorTheme
}
