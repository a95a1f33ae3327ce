package app.core

/*
 * Includes different responses
 */
data class FormResponseState(
    val fieldResponses: List<FieldResponse> = emptyList()
)
