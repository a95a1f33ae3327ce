package app.core

/** Where an image view's load stands; [StateReducer] hands its loader's state on to the view's state. */
enum class ImageLoadState {
    IDLE, LOADING, SUCCESS, ERROR;

    companion object {
        /** The state a view takes from its loader: the loader's own. */
        @JvmStatic
        fun toState(loader: ImageLoadState): ImageLoadState = loader
    }
}
