package app.core

/**
 * What an avatar view draws: the update its image state goes through and the url it shows for an
 * image source; changed through [toBuilder] and built again from the builder.
 */
class AvatarViewRendering(builder: Builder) {
    val imageState: (AvatarImageState) -> AvatarImageState = builder.imageUpdate
    val urlMapper: ((ImageSource) -> String)? = builder.urlMapper

    fun toBuilder(): Builder = Builder(this)

    class Builder() {
        var imageUpdate: (AvatarImageState) -> AvatarImageState = { it }
            private set
        var urlMapper: ((ImageSource) -> String)? = null

        constructor(rendering: AvatarViewRendering) : this() {
            imageUpdate = rendering.imageState
            urlMapper = rendering.urlMapper
        }

        fun setImageState(update: (AvatarImageState) -> AvatarImageState) = apply { imageUpdate = update }
    }
}
