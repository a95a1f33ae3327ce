// Stand-in for the support-chat SDK screen
// zendesk.messaging.android.internal.conversationscreen.ConversationActivity, which no registry serves:
// Messaging.showMessaging opens it. Made as the SDK's screen is: its model
// (set up through the tree's ConversationActivity.setup()), the tree's ConversationRepository with the
// screen's own buttons, and a ConversationScreenView; each new screen state goes through the tree's
// UpdateEventHandler to the repository's renderer, whose renderings the view takes; the tree's
// ConversationTypingStarter sets up the typing events once a conversation shows; what the conversation kit tells
// its listeners reaches the model through the tree's ConversationEventFlow. The attach button opens the
// document picker of the tree's FilePickerHelper; the files picked go to the model to upload (UploadFiles).
package zendesk.messaging.android.internal.conversationscreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.core.ConversationAction
import app.core.ConversationEventFlow
import app.core.FilePickerHelper
import app.core.ConversationRepository
import app.core.ConversationTypingStarter
import app.core.UpdateEventHandler
import app.core.Zendesk
import app.core.setup
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import zendesk.messaging.android.internal.DefaultMessaging

class ConversationActivity : AppCompatActivity() {
    var conversationScreenViewModel: ConversationScreenViewModel? = null
        private set

    val repository = ConversationRepository()

    /** The attachment picker; made with the screen, as its launchers must be registered before it starts. */
    val filePicker = FilePickerHelper(this)

    lateinit var conversationScreenView: ConversationScreenView
        private set

    /** Makes the screen's model once and answers it. */
    suspend fun setupConversationScreenViewModel(): ConversationScreenViewModel =
        conversationScreenViewModel ?: ConversationScreenViewModel().also { conversationScreenViewModel = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        conversationScreenView = ConversationScreenView(this)
        setContentView(conversationScreenView)
        repository.backClickListener = { finish() }
        repository.attachClickListener = {
            // The files of this pick go to the conversation shown (none shown: they are dropped); a cancelled pick sends nothing.
            val pick = filePicker.pendingFiles
            filePicker.documentLauncher.launch(arrayOf("*/*"))
            lifecycleScope.launch {
                val files = try { pick.await() } catch (e: CancellationException) { return@launch }
                val model = conversationScreenViewModel ?: return@launch
                model.conversationState.value.conversation?.id?.let { model.dispatch(ConversationAction.UploadFiles(files, it)) }
            }
        }
        lifecycleScope.launch {
            val viewModel = setup()
            launch { repository.renderer.collect { conversationScreenView.render(it) } }
            // Once a conversation shows: the typing events are set up and the conversation is marked read.
            launch { ConversationTypingStarter(viewModel, repository).start() }
            // The kit's events (a conversation made or loaded, the user changed) go to the model as it runs.
            (Zendesk.instance().messaging as? DefaultMessaging)?.conversationKit?.let { kit ->
                launch { callbackFlow { ConversationEventFlow(kit)(this) }.collect { viewModel.dispatch(it) } }
            }
            viewModel.conversationState.collect(UpdateEventHandler(repository, viewModel))
        }
    }
}
