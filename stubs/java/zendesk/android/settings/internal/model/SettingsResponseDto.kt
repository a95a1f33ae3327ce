// Stand-in for the support-chat SDK model zendesk.android.settings.internal.model.SettingsResponseDto:
// what the channel's settings URL answers.
package zendesk.android.settings.internal.model

data class SettingsResponseDto(val settings: SettingsDto)
