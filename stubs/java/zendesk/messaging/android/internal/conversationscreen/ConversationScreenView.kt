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
import zendesk.conversationkit.android.model.Conversation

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
        val composerText: String = ""
    )

    class Rendering(val state: State = State())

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

    /** What the screen's buttons do; the screen sets them, and until then they do nothing. */
    class Callbacks(var onBackButtonClicked: () -> Unit = {})

    val presenter = Presenter()

    val callbacks = Callbacks()

    var rendering = Rendering()
        private set

    /** How many times the screen was drawn again for its conversation. */
    var refreshes = 0
        private set

    companion object {
        /** Draws [view] again for [conversation], which becomes the conversation it shows. */
        @JvmStatic
        fun refresh(view: ConversationScreenView, conversation: Conversation) {
            view.rendering = Rendering(view.rendering.state.copy(conversation = conversation))
            view.refreshes++
        }
    }
}
