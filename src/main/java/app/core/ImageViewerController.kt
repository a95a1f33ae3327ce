package app.core

import android.util.Size

/** Holds the image viewer whose current image size ProcessorStateUpdater copies into the header state. */
class ImageViewerController(@JvmField val viewer: Viewer) {

    /** The viewer: its state is the size of the image it shows now, set as the image loads. */
    class Viewer(@JvmField var state: Size = Size(0, 0))
}
