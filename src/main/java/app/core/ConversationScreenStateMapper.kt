/*
 * Builds an updated conversation header state from the presenter's current screen state, keeping
 * the passed-in header and copying in the title, subtitle, a parsed image Uri and colours. When
 * colorTheme is null, both colours become null; otherwise both are resolved from the theme's
 * colorRes.
 */
package app.core

import android.net.Uri
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class ConversationScreenStateMapper(
    private val view: ConversationScreenView
) : Function1<ConversationHeaderState, ConversationHeaderState> {
    override fun invoke(p1: ConversationHeaderState): ConversationHeaderState {
        val headerState = p1
        // The screen state is read on every call, so each invocation reflects the presenter's
        // latest values rather than values captured at construction.
        val screenState = view.presenter.screenState
        val title = screenState.title
        val subtitle = screenState.subtitle
        val imageUrl = Uri.parse(screenState.imageUrl)
        val primaryColor = view.presenter.screenState.colorTheme?.let { it.resolveColor(it.colorRes) }
        val secondaryColor = view.presenter.screenState.colorTheme?.let { it.resolveColor(it.colorRes) }
        return headerState.copy(
            title = title,
            subtitle = subtitle,
            imageUrl = imageUrl,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor
        )
    }
}
