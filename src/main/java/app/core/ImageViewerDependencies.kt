package app.core

/** What the image viewer's renderings need of the viewer: the image shown, and how to close it. */
interface ImageViewerDependencies : ImageItem, ManagedWorker
