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
    }

}
