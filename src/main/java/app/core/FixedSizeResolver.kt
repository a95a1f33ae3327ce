package app.core

import coil.size.Size

class FixedSizeResolver(val exact: Boolean) : DrawingBridge() {
    override fun shouldSubsample(size: Size, logger: Logger5): Boolean {
        // Subsampling depends only on the exact flag. Size and logger are ignored.
        return exact
    }
}
