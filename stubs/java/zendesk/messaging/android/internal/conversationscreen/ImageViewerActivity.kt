// Stand-in for the support-chat SDK screen
// zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity: the screen for an image of the
// conversation; it is not declared in the manifest, as the conversation screen is not part of this build.
// Made as the SDK's viewer is, from the tree's parts: it collects the conversation screen's states with the
// tree's FlowCollector, which sends a RenderingTransform for each on [actions]; the viewer applies them in
// order to its rendering (the tree's ReceiptState: the ImageViewerState and what closing does).
package zendesk.messaging.android.internal.conversationscreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.core.ConversationController
import app.core.FlowCollector
import app.core.ReceiptState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ImageViewerActivity : AppCompatActivity(), ConversationController {

    override val actions = Channel<(Any?) -> ReceiptState>(Channel.UNLIMITED)

    override val title: String? get() = intent?.getStringExtra(EXTRA_TITLE)

    override val index: Int get() = intent?.getIntExtra(EXTRA_INDEX, 0) ?: 0

    override val onStop: () -> Unit = { finish() }

    /** The viewer's current rendering. */
    var rendering = ReceiptState()
        private set

    /** The conversation screen's model whose states the viewer follows. */
    val conversationScreenViewModel = ConversationScreenViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { conversationScreenViewModel.conversationState.collect(FlowCollector(this@ImageViewerActivity)) }
        lifecycleScope.launch {
            for (update in actions) rendering = update(rendering)
        }
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_INDEX = "index"
    }
}
