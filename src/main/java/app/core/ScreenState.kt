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

    /** [toBuilder] under the name the image bubble calls it by. */
    fun builder(): Builder = toBuilder()

    class Builder {
        var onRetry: () -> Unit = {}
        var fileState: FileState = FileState()

        /** Updates fileState through the given function at once (the bubble's colours and shape). */
        var messageUpdate: (FileState) -> FileState = { it }
            set(value) {
                field = value
                fileState = value(fileState)
            }

        /** The tap on the bubble: [onRetry] under the name the image bubble sets it by. */
        var imageTapUpdateAction: () -> Unit
            get() = onRetry
            set(value) {
                onRetry = value
            }

        /** Sets [messageUpdate], as the file bubble's renderer calls it. */
        fun renderer(update: (FileState) -> FileState) {
            messageUpdate = update
        }

        /** [renderer] under the name the uploaded file's bubble calls it by. */
        fun setRenderer(update: (FileState) -> FileState) = renderer(update)

        /** The tap on a failed upload's bubble: [onRetry] under the name its renderer sets it by. */
        var failedRequestHandler: () -> Unit
            get() = onRetry
            set(value) {
                onRetry = value
            }

        /** The tap on a file's bubble: [onRetry] under the name the file bubble sets it by. */
        var callback: () -> Unit
            get() = onRetry
            set(value) {
                onRetry = value
            }

        /**
         * Replaces fileState with the lambda's result and returns this builder for chaining.
         */
        fun updateFileState(update: FileState.() -> FileState): Builder = apply {
            fileState = update(fileState)
        }
    }
}
