package app.core

/**
 * Contract only. Semantics of contains, add and put are left to implementations.
 */
interface BitmapCache2 {
    fun contains(bitmap: android.graphics.Bitmap): Boolean
    fun add(bitmap: android.graphics.Bitmap)
    fun put(bitmap: android.graphics.Bitmap, hasDisposed: Boolean)

    /** The same call as put, as the composite memory cache names it. */
    fun setRetained(bitmap: android.graphics.Bitmap, hasDisposed: Boolean) = put(bitmap, hasDisposed)
}
