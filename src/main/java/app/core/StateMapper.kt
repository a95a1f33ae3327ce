package app.core

import kotlin.jvm.internal.Lambda

class StateMapper(private val source: FieldResponse) : Lambda<FieldResponseState>(1), (FieldResponseState) -> FieldResponseState {
    // Replaces the state with the source's title and response
    override fun invoke(state: FieldResponseState): FieldResponseState {
        // The incoming state is ignored, so the result depends only on source.
        return FieldResponseState(source.title, source.response)
    }
}
