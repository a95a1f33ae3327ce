package app.core

import kotlin.jvm.internal.Lambda

class StateMapper(private val source: ResponseData) : Lambda<ResponseState>(1), (ResponseState) -> ResponseState {
    // Replaces the state with the source's title and response
    override fun invoke(state: ResponseState): ResponseState {
        // The incoming state is ignored, so the result depends only on source.
        return ResponseState(source.title, source.response)
    }
}
