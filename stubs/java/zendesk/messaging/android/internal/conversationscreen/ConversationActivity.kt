// Stand-in for the support-chat SDK screen
// zendesk.messaging.android.internal.conversationscreen.ConversationActivity, which no registry serves:
// Messaging.showMessaging opens it. Made as the SDK's screen is: its model
// (set up through the tree's ConversationActivity.setup()), the tree's ConversationRepository with the
// screen's own buttons, and a ConversationScreenView; each new screen state goes through the tree's
// UpdateEventHandler to the repository's renderer, whose renderings the view takes; the tree's
// ConversationTypingStarter sets up the typing events once a conversation shows; what the conversation kit tells
// its listeners reaches the model through the tree's ConversationEventFlow. The attach button goes, as the
// SDK's composer does, to the attach menu's callback (a MessageComposerView's rendering): on a device with a
// camera a bottom sheet offers a photo or a file (the tree's ComposerOptionSelectedHandler), else the files open
// at once (the tree's ClickRouter, composer kind). A file comes from the document picker of the tree's
// FilePickerHelper; a photo is taken once the camera is allowed (the tree's PermissionRequestCoroutine) through its
// photo launcher into a file of the cache (GenericFileProvider). What is picked or taken goes to the model to
// upload (UploadFiles).
package zendesk.messaging.android.internal.conversationscreen

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.core.ComposerOptionSelectedHandler
import app.core.ConversationAction
import app.core.ConversationEventFlow
import app.core.FileInfo
import app.core.FilePickerHelper
import app.core.PermissionRequestCoroutine
import app.core.ConversationRepository
import app.core.ConversationTypingStarter
import app.core.UpdateEventHandler
import app.core.Zendesk
import app.core.setup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tons.consumer.R
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import o.ClickRouter
import zendesk.ui.android.conversation.composer.MessageComposerRendering
import zendesk.ui.android.conversation.composer.MessageComposerView
import zendesk.messaging.android.internal.DefaultMessaging

class ConversationActivity : AppCompatActivity() {
    var conversationScreenViewModel: ConversationScreenViewModel? = null
        private set

    val repository = ConversationRepository()

    /** The attachment picker; made with the screen, as its launchers must be registered before it starts. */
    val filePicker = FilePickerHelper(this)

    lateinit var conversationScreenView: ConversationScreenView
        private set

    /** The composer whose rendering holds the attach menu's callback (the chosen item's id). */
    lateinit var composer: MessageComposerView
        private set

    /** Makes the screen's model once and answers it. */
    suspend fun setupConversationScreenViewModel(): ConversationScreenViewModel =
        conversationScreenViewModel ?: ConversationScreenViewModel().also { conversationScreenViewModel = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        conversationScreenView = ConversationScreenView(this)
        setContentView(conversationScreenView)
        repository.backClickListener = { finish() }
        composer = MessageComposerView(this).apply {
            rendering = MessageComposerRendering(onAttachButtonClicked = { if (it == R.id.menu_item_camera) takePhoto() else pickFiles() })
        }
        repository.attachClickListener = {
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) showAttachMenu() else ClickRouter(composer, 18).onClick(composer)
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
    /** The attach menu: a photo or a file; the item chosen goes to the composer's callback and the sheet closes. */
    private fun showAttachMenu() {
        val dialog = BottomSheetDialog(this)
        val select = ComposerOptionSelectedHandler(composer, dialog)
        val menu = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        for ((id, text) in listOf(R.id.menu_item_camera to R.string.attach_photo_menu_take_photo, R.id.menu_item_gallery to R.string.attach_photo_menu_choose_gallery)) {
            menu.addView(TextView(this).apply { this.id = id; setText(text); setOnClickListener { select(id) } })
        }
        dialog.setContentView(menu)
        dialog.show()
    }

    private fun pickFiles() {
        val pick = filePicker.pendingFiles
        filePicker.documentLauncher.launch(arrayOf("*/*"))
        upload(pick)
    }

    /** Asks for the camera first; allowed, the photo is taken into a new file of the cache. */
    private fun takePhoto() {
        lifecycleScope.launch {
            val answers = flow<Any> { listOf(Manifest.permission.CAMERA).PermissionRequestCoroutine(filePicker, this) }.firstOrNull() as? Map<*, *>
            if (answers?.get(Manifest.permission.CAMERA) != true) return@launch
            val file = File(cacheDir, "photo-${System.currentTimeMillis()}.jpg")
            val uri = FileProvider.getUriForFile(this@ConversationActivity, "$packageName.provider", file)
            filePicker.pendingUri = uri
            val pick = filePicker.pendingFiles
            filePicker.photoLauncher.launch(uri)
            upload(pick)
        }
    }

    /** The files of this pick go to the conversation shown (none shown: they are dropped); a cancelled pick sends nothing. */
    private fun upload(pick: CompletableDeferred<List<FileInfo>>) {
        lifecycleScope.launch {
            val files = try { pick.await() } catch (e: CancellationException) { return@launch }
            val model = conversationScreenViewModel ?: return@launch
            model.conversationState.value.conversation?.id?.let { model.dispatch(ConversationAction.UploadFiles(files, it)) }
        }
    }
}
