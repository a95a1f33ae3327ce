// Stand-in for the support-chat SDK model zendesk.android.settings.internal.model.SettingsDto: the
// channel's settings, with its messaging part.
package zendesk.android.settings.internal.model

data class SettingsDto(val identifier: String, val nativeMessaging: NativeMessagingDto)
