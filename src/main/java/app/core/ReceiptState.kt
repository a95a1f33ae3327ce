package app.core

class ReceiptState {
    val callback: ()->Unit
    val imageViewerState: ImageViewerState

    /**
     * Same defaults as Builder: a no-op callback and a fresh ImageViewerState.
     */
    constructor() {
        callback = {}
        imageViewerState = ImageViewerState()

    }

    constructor(builder: Builder) {
        callback = builder.callback

        imageViewerState = builder.imageViewerState

    }


    class Builder {
        var callback: ()->Unit = {}


        var imageViewerState: ImageViewerState = ImageViewerState()

        /** What closing the viewer does: [callback] under the name the viewer's renderings set it by. */
        var stopTask: () -> Unit
            get() = callback
            set(value) { callback = value }
    }

    /** What closing the viewer does ([callback]). */
    val stopTask: () -> Unit get() = callback

}
