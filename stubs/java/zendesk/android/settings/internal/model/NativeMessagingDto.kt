// Stand-in for the support-chat SDK model zendesk.android.settings.internal.model.NativeMessagingDto:
// the messaging part of the channel's settings (integration, branding, welcome texts).
package zendesk.android.settings.internal.model

data class NativeMessagingDto(
    val integrationId: String,
    val enabled: Boolean,
    val platform: String,
    val brand: BrandDto?,
    val title: String?,
    val description: String?,
    val logoUrl: String?
)

/** The brand named in the messaging settings. */
data class BrandDto(val id: String, val url: String?, val name: String)
