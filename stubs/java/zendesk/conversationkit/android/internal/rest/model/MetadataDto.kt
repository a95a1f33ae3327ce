// Stand-in for the support-chat SDK REST model zendesk.conversationkit.android.internal.rest.model.MetadataDto:
// the metadata sent with an uploaded file.
package zendesk.conversationkit.android.internal.rest.model

data class MetadataDto(val metadata: Map<String, Any>?)
