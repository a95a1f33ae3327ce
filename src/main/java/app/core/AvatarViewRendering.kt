package app.core

/**
 * What an avatar view draws: the update its image state goes through and the url it shows for an
 * image source; changed through [toBuilder] and built again from the builder.
 */
class AvatarViewRendering(builder: Builder) {
    val imageState: (AvatarImageState) -> AvatarImageState = builder.imageUpdate
    val urlMapper: ((ImageSource) -> String)? = builder.urlMapper
    /** The text-action renderers added through [Builder.withRenderer], in the order they were added. */
    val renderers: List<TextActionRenderer> = builder.renderers.toList()

    fun toBuilder(): Builder = Builder(this)

    class Builder() {
        var imageUpdate: (AvatarImageState) -> AvatarImageState = { it }
            private set
        var urlMapper: ((ImageSource) -> String)? = null
        val renderers = mutableListOf<TextActionRenderer>()

        constructor(rendering: AvatarViewRendering) : this() {
            imageUpdate = rendering.imageState
            urlMapper = rendering.urlMapper
            renderers.addAll(rendering.renderers)
        }

        fun setImageState(update: (AvatarImageState) -> AvatarImageState) = apply { imageUpdate = update }

        fun withRenderer(renderer: TextActionRenderer) = apply { renderers.add(renderer) }
    }
}
