package core

/**
 * What holds a loaded image of type [T] for its user (BitmapHolder holds a bitmap); the holder's own
 * members say what it keeps. Not app.core.ImageTarget, the Glide bitmap target with load callbacks.
 */
open class ImageTarget<T>
