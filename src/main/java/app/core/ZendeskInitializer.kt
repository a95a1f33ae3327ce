package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Zendesk hooks that only log an error. */
object ZendeskInitializer : ZendeskSdkHook {
  override fun onInit(context: Context) {
    val error = ZendeskErrorInfo.unknown
    Logger.log(Logger.Priority.ERROR, TAG, error.message, error)
  }
  /**
   * Logs the same unknown error as onInit, then returns 0 as the code.
   */
  override fun errorCode(): Int {
    val error = ZendeskErrorInfo.unknown
    Logger.log(Logger.Priority.ERROR, TAG, error.message, error)
    return 0
  }

  /** What Zendesk.initialize runs for a channel: see [Setup.initialize]. */
  fun create(context: Context, config: ChannelConfig, scope: CoroutineScope, sdkConfiguration: SdkConfiguration) =
    Setup(context, config, scope, sdkConfiguration)

  class Setup(
    private val context: Context,
    private val config: ChannelConfig,
    private val scope: CoroutineScope,
    private val sdkConfiguration: SdkConfiguration
  ) {
    /**
     * Builds the SDK for the channel: its conversation kit (ConversationKitFactory sets the tree's
     * ConversationKitImpl up for the channel), the Messaging the configuration makes over it, an event
     * dispatcher and the store. An empty channel key fails.
     */
    suspend fun initialize(): OperationResult<Zendesk> {
      val conversationKit = when (val kit = ConversationKitFactory(context).create(ConfigValues(config.channelKey, 0, ""), null)) {
        is CallResult.Success -> kit.value
        is CallResult.Failure -> return OperationResult.Failure(IllegalArgumentException("Invalid channel key " + config.channelKey, kit.error))
      }
      val messaging = sdkConfiguration.create(context, conversationKit)
      val eventDispatcher = EventDispatcher()
      // A conversation the kit creates reaches the app's support-event listeners as SupportEvent.Created.
      conversationKit.addListener(ConversationListener(scope, ZendeskComponentHolder(ZendeskComponent { eventDispatcher })))
      return OperationResult.Success(Zendesk(messaging, scope, eventDispatcher, conversationKit, DefaultHolder))
    }
  }

  private const val TAG = "Zendesk"
}
