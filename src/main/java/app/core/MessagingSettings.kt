/*
 * Messaging configuration: on/off flag, branding texts, logo URL, and light and dark colour
 * themes.
 */
package app.core

data class MessagingSettings(
    val integrationId: String?,
    val enabled: Boolean,
    val brand: String?,
    val title: String?,
    val description: String?,
    val logoUrl: String?,
    val lightTheme: ColorTheme,
    val darkTheme: ColorTheme
)
