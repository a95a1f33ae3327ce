// Stand-in for the Zendesk messaging SDK's zendesk.messaging.android.push.PushResponsibility: whose a push is and whether the SDK shows it.
package zendesk.messaging.android.push

enum class PushResponsibility {
    MESSAGING_SHOULD_DISPLAY,
    MESSAGING_SHOULD_NOT_DISPLAY,
    NOT_FROM_MESSAGING
}
