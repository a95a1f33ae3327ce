/*
 * Builds a new composer state from the conversation screen's current rendering and ignores the
 * previous state passed in; input is enabled while not loading, and colors come from the screen's
 * color theme.
 */
package app.core

import android.content.Context
import com.tons.consumer.R
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class ConversationStateMapper2(
  private val view: ConversationScreenView,
  private val context: Context
) : Function1<MessageComposerState2, MessageComposerState2> {
  override fun invoke(previousMessageComposerState: MessageComposerState2): MessageComposerState2 {
    val viewState = view.rendering.state
    val colorTheme = viewState.colorTheme
    val sendColor = colorTheme?.parseColor(colorTheme.iconColor)
    // If the theme or its fallbackColor is null, the default icon color resource is used.
    val iconColor = colorTheme?.fallbackColor?.let { colorTheme.parseColor(it) }
      ?: ContextColors.getColor(context, R.color.zma_color_icon_color_default)

    return MessageComposerState2(
      !viewState.isLoading,
      viewState.isTyping,
      viewState.isAttachmentEnabled,
      true,
      viewState.maxLength,
      4096,
      sendColor,
      iconColor,
      viewState.composerText
    )
  }
}
