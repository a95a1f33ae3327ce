// Stand-in for the support-chat SDK view
// zendesk.messaging.android.internal.conversationscreen.ConversationScreenView, which no registry
// serves: the conversation screen's root view, holding the rendering its parts read (the
// conversation shown, the composer's settings, the theme). It draws nothing of its own.
package zendesk.messaging.android.internal.conversationscreen

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.core.ConnectionBannerRenderer
import app.core.ChatItem
import app.core.ConnectionState
import app.core.ConversationFormConfig
import app.core.ConversationRenderingMapper2
import app.core.FormState
import app.core.ResultListener
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.MessageAction
import zendesk.ui.android.conversation.form.DisplayedField
import zendesk.ui.android.conversation.connectionbanner.ConnectionBannerView

class ConversationScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The screen's colours, as the channel's settings give them ("#RRGGBB" text). */
    class Theme(val iconColor: String, val fallbackColor: String? = null) {
        fun parseColor(color: String): Int = Color.parseColor(color)
    }

    /** What the screen shows and how its composer behaves. */
    data class State(
        val conversation: Conversation? = null,
        val colorTheme: Theme? = null,
        val isLoading: Boolean = false,
        val isTyping: Boolean = false,
        val isAttachmentEnabled: Boolean = false,
        val maxLength: Int = 4096,
        val composerText: String = "",
        val connectionState: ConnectionState? = null
    )

    /** What the screen shows, with what a retry on its connection banner does. */
    class Rendering(val state: State = State(), val onRetryClicked: () -> Unit = {})

    /** A header colour: the colour resource the channel's theme names, read against the screen's theme. */
    class HeaderColor(private val context: Context, val colorRes: Int) {
        fun resolveColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
    }

    /** What the header shows of the conversation: its title, subtitle, logo and colour. */
    data class ScreenState(
        val title: String = "",
        val subtitle: String? = null,
        val imageUrl: String = "",
        val colorTheme: HeaderColor? = null
    )

    /** Holds the header's state as the screen's settings give it. */
    class Presenter(var screenState: ScreenState = ScreenState())

    /** What the screen's buttons and its message log do; the screen sets them, and until then they do nothing. */
    class Callbacks(
        var onBackButtonClicked: () -> Unit = {},
        var onReplyActionSelected: (MessageAction.Reply) -> Unit = {},
        var onFailedMessageClicked: (ChatItem.Message) -> Unit = {},
        var uriHandler: ResultListener = ResultListener { _, _ -> },
        var onFormCompleted: (List<Field>, ChatItem.Message) -> Unit = { _, _ -> },
        var onFormFocusChanged: (Boolean) -> Unit = {},
        var onFormDisplayedFieldsChanged: (DisplayedField) -> Unit = {}
    )

    val presenter = Presenter()

    val callbacks = Callbacks()

    var rendering = Rendering()
        private set

    /** Tells whether the conversation's connection is lost or coming back. */
    val connectionBannerView = ConnectionBannerView(context).also { addView(it) }

    /** The screen's handlers and state as its rendering mapper last made them (the tree's FormState). */
    var formState = FormState()
        private set

    /** Takes the rendering [renderingUpdate] makes of the current one. */
    fun render(renderingUpdate: (FormState) -> FormState) {
        formState = renderingUpdate(formState)
    }

    /** What the message log is given: its state and the screen's handlers (the tree's ConversationFormConfig). */
    var messageLogRendering = ConversationFormConfig()
        private set

    /** Shows [rendering]: its connection state goes to the banner, its conversation to the message log. */
    fun render(rendering: Rendering) {
        this.rendering = rendering
        connectionBannerView.render(ConnectionBannerRenderer(this))
        messageLogRendering = ConversationRenderingMapper2(this)(messageLogRendering)
    }

    /** How many times the screen was drawn again for its conversation. */
    var refreshes = 0
        private set

    companion object {
        /** Draws [view] again for [conversation], which becomes the conversation it shows. */
        @JvmStatic
        fun refresh(view: ConversationScreenView, conversation: Conversation) {
            view.render(Rendering(view.rendering.state.copy(conversation = conversation), view.rendering.onRetryClicked))
            view.refreshes++
        }
    }
}
