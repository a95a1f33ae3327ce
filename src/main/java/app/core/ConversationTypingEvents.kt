package app.core

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import zendesk.messaging.android.internal.ProcessLifecycleObserver

class ConversationTypingEvents {
    /**
     * The observer is registered with the process lifecycle as soon as an instance is created.
     */
    val observer = ProcessLifecycleObserver().also { ProcessLifecycleOwner.get().lifecycle.addObserver(it) }
    var scope: CoroutineScope? = null
    var job: Job? = null
    /**
     * Both lateinit properties must be set before a stop event is sent, or the launched block
     * throws.
     */
    lateinit var conversationScreenViewModel: ConversationScreenViewModel
    lateinit var conversationId: String

    /** The screen's model once setup (ConversationTypingStarter) gave it; null before. */
    var viewModel: ConversationScreenViewModel?
        get() = if (::conversationScreenViewModel.isInitialized) conversationScreenViewModel else null
        set(value) {
            if (value != null) conversationScreenViewModel = value
        }

    fun sendTypingStopEvent() {
        Logger.debug("ConversationTypingEvents", "Sending typing stop event")
        // Launched in the process scope, separate from job, so cancelling job below does not stop
        // this dispatch.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            conversationScreenViewModel.dispatch(
                ConversationAction.Typing(
                    ActivityEvent.TYPING_STOP,
                    conversationId
                )
            )
        }
        job?.cancel()
    }

    /**
     * False when no job was assigned, and after it completes or is cancelled.
     */
    fun isTypingJobActive(): Boolean = job != null && (job?.isActive ?: false)

    /** The user stopped typing: the service is told. */
    fun onTypingStopped() = sendTypingStopEvent()

    /** Whether a typing indicator is being sent (isTypingJobActive under the sender's name). */
    fun isTyping(): Boolean = isTypingJobActive()

    fun stopTyping() = sendTypingStopEvent()

    /** The composer's keystrokes, each with whether a typing indicator is being sent already. */
    class TypingState {
        val typingFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    }

    val typingState = TypingState()

    /** Whether the channel takes typing events (its realtime settings); on until told otherwise. */
    var typingEnabled = true

    fun isTypingEnabled(): Boolean = typingEnabled

    /** A keystroke in the composer: TypingEventsCollector starts the indicator when none is sent. */
    fun onTyping() {
        typingState.typingFlow.tryEmit(isTyping())
    }

    /**
     * Tells the service the user started typing, in the scope setup gave, and stops the indicator
     * after ten seconds unless it was stopped before.
     */
    fun startTyping() {
        val launchScope = scope ?: return
        job = launchScope.launch {
            conversationScreenViewModel.dispatch(ConversationAction.Typing(ActivityEvent.TYPING_START, conversationId))
            delay(TYPING_TIMEOUT_MS)
            sendTypingStopEvent()
        }
    }

    private companion object {
        const val TYPING_TIMEOUT_MS = 10_000L
    }
}
