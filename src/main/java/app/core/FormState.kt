/*
 * Holds the conversation screen's callbacks and screen state, copied once from a mutable Builder
 * into read-only properties. The Builder starts each handler as an empty lambda or a
 * ConversationCallbacks default, the result listener as ResultListener3.NONE and the state as a
 * fresh ConversationScreenState, so a FormState built with no arguments can be used as is. Alias
 * properties on both classes have no storage of their own: on the Builder they read and write a
 * primary field, and on FormState they return one. Values are read when the FormState is
 * constructed, so later changes to the Builder do not reach an existing FormState.
 */
package app.core

import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.MessageAction
import zendesk.ui.android.conversation.form.DisplayedField

/**
 * Each primary property is initialized from the matching Builder var, which is why the constructor
 * takes a Builder rather than separate arguments.
 */
public class FormState(builder: Builder) {
  public val onToggle: ((Boolean) -> Unit) = builder.onToggle

  public val onRetry: (() -> Unit) = builder.onRetry

  public val onPositionChanged: ((Int) -> Unit) = builder.onPositionChanged

  public val onTextChanged: ((String) -> Unit) = builder.onTextChanged

  /**
   * Starts as ResultListener3.NONE unless the builder sets a listener.
   */
  public val resultListener: ResultListener3 = builder.resultListener

  public val onReplySelected: ((MessageAction.Reply) -> Unit) = builder.onReplySelected

  public val onItemSelected: ((ChatItem.Message) -> Unit) = builder.onItemSelected

  public val onCancel: (() -> Unit) = builder.onCancel

  /**
   * Receives the submitted field list together with the message the form belongs to.
   */
  public val onFormSubmitted: ((List<Field>, ChatItem.Message) -> Unit) =
      builder.onFormSubmitted

  public val onFormCancel: (() -> Unit) = builder.onFormCancel

  public val onFieldText: ((String) -> Unit) = builder.onFieldText

  public val onBack: (() -> Unit) = builder.onBack

  public val onDismiss: (() -> Unit) = builder.onDismiss

  /**
   * Keeps the same ConversationScreenState object the builder held; this class makes no copy of
   * it.
   */
  public val screenState: ConversationScreenState = builder.screenState

  public val onFieldSelected: ((DisplayedField) -> Unit) = builder.onFieldSelected

  public val onRatingChanged: ((Double) -> Unit) = builder.onRatingChanged

  public val onSliderChanged: ((Double) -> Unit) = builder.onSliderChanged

  // The conversation screen's handlers that have no field above.

  public val onSendButtonClicked: ((String) -> Unit) = builder.onSendButtonClicked

  public val onAttachButtonClicked: (() -> Unit) = builder.onAttachButtonClicked

  public val onFormFocusChanged: ((Boolean) -> Unit) = builder.onFormFocusChanged

  public val onTyping: (() -> Unit) = builder.onTyping

  public val onDeniedPermissionActionClicked: (() -> Unit) = builder.onDeniedPermissionActionClicked

  public val onDeniedPermissionDismissed: (() -> Unit) = builder.onDeniedPermissionDismissed

  public val onMessageComposerTextChanged: ((String) -> Unit) = builder.onMessageComposerTextChanged

  public val onLoadMoreMessages: ((Double) -> Unit) = builder.onLoadMoreMessages

  public val onRetryLoadMoreClicked: ((Double) -> Unit) = builder.onRetryLoadMoreClicked

  // Fields above under the names the screen's rendering mapper reads them by.

  public val onBackButtonClicked: (() -> Unit) get() = onBack

  /**
   * Every alias getter returns its primary field, so the two names always give the same handler.
   */
  public val onReplyActionSelected: ((MessageAction.Reply) -> Unit) get() = onReplySelected

  public val onFailedMessageClicked: ((ChatItem.Message) -> Unit) get() = onItemSelected

  public val onRetryConnectionClicked: (() -> Unit) get() = onRetry

  public val uriHandler: ResultListener3 get() = resultListener

  public val onFormCompleted: ((List<Field>, ChatItem.Message) -> Unit) get() = onFormSubmitted

  public val onFormDisplayedFieldsChanged: ((DisplayedField) -> Unit) get() = onFieldSelected

  /**
   * Uses a Builder with no changes, so every handler, the listener and the state take the
   * Builder's defaults.
   */
  public constructor() : this(Builder())

  /**
   * Mutable staging area, where handlers are set by name before being passed to the FormState
   * constructor.
   */
  public class Builder {
    public var onToggle: ((Boolean) -> Unit) = {}

    public var onRetry: (() -> Unit) = {}

    public var onPositionChanged: ((Int) -> Unit) = {}

    public var onTextChanged: ((String) -> Unit) = {}

    public var resultListener: ResultListener3 = ResultListener3.NONE

    // These four handlers default to shared ConversationCallbacks values rather than to empty
    // lambdas.
    public var onReplySelected: ((MessageAction.Reply) -> Unit) =
        ConversationCallbacks.defaultReplySelected

    public var onItemSelected: ((ChatItem.Message) -> Unit) =
        ConversationCallbacks.defaultItemSelected

    public var onCancel: (() -> Unit) = ConversationCallbacks.defaultCancel

    public var onFormSubmitted: ((List<Field>, ChatItem.Message) -> Unit) =
        ConversationCallbacks.defaultFormSubmitted

    public var onFormCancel: (() -> Unit) = {}

    public var onFieldText: ((String) -> Unit) = {}

    public var onBack: (() -> Unit) = {}

    public var onDismiss: (() -> Unit) = {}

    // Each new Builder creates its own ConversationScreenState, so two default builders do not
    // share one.
    public var screenState: ConversationScreenState = ConversationScreenState()

    public var onFieldSelected: ((DisplayedField) -> Unit) = {}

    public var onRatingChanged: ((Double) -> Unit) = {}

    public var onSliderChanged: ((Double) -> Unit) = {}

    public var onSendButtonClicked: ((String) -> Unit) = {}

    public var onAttachButtonClicked: (() -> Unit) = {}

    public var onFormFocusChanged: ((Boolean) -> Unit) = {}

    public var onTyping: (() -> Unit) = {}

    public var onDeniedPermissionActionClicked: (() -> Unit) = {}

    public var onDeniedPermissionDismissed: (() -> Unit) = {}

    public var onMessageComposerTextChanged: ((String) -> Unit) = {}

    public var onLoadMoreMessages: ((Double) -> Unit) = {}

    public var onRetryLoadMoreClicked: ((Double) -> Unit) = {}

    // Forwards get and set to onBack, so the name assigned last wins: setting onBack = a and then
    // onBackButtonClicked = b leaves onBack as b.
    public var onBackButtonClicked: (() -> Unit)
      get() = onBack
      set(value) { onBack = value }

    public var onReplyActionSelected: ((MessageAction.Reply) -> Unit)
      get() = onReplySelected
      set(value) { onReplySelected = value }

    public var onFailedMessageClicked: ((ChatItem.Message) -> Unit)
      get() = onItemSelected
      set(value) { onItemSelected = value }

    public var onRetryConnectionClicked: (() -> Unit)
      get() = onRetry
      set(value) { onRetry = value }

    // Assigning uriHandler replaces resultListener, and the reverse is also true.
    public var uriHandler: ResultListener3
      get() = resultListener
      set(value) { resultListener = value }

    public var onFormCompleted: ((List<Field>, ChatItem.Message) -> Unit)
      get() = onFormSubmitted
      set(value) { onFormSubmitted = value }

    // Writing either name sets onFieldSelected, the field that FormState copies.
    public var onFormDisplayedFieldsChanged: ((DisplayedField) -> Unit)
      get() = onFieldSelected
      set(value) { onFieldSelected = value }
  }
}
