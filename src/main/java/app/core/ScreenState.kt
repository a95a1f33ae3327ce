package app.core

/**
 * Both fields are shared by reference with any Builder made from this state. A round trip through
 * toBuilder and the Builder constructor yields equal fields.
 */
class ScreenState private constructor(
    val onRetry: () -> Unit,
    val fileState: FileState
) {

    constructor() : this({}, FileState())

    constructor(builder: Builder) : this(builder.onRetry, builder.fileState)

    fun toBuilder(): Builder {
        return Builder().apply {
            onRetry = this@ScreenState.onRetry
            fileState = this@ScreenState.fileState
        }
    }

    class Builder {
        var onRetry: () -> Unit = {}
        var fileState: FileState = FileState()

        /**
         * Replaces fileState with the lambda's result and returns this builder for chaining.
         */
        fun updateFileState(update: FileState.() -> FileState): Builder = apply {
            fileState = update(fileState)
        }
    }
}
