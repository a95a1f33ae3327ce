/*
 * Supplies coroutine dispatchers from fixed holders and a frame count read from the registry's
 * common utilities. It ignores view attach and detach events. A single shared instance is exposed
 * for callers that need these defaults.
 */
package app.core

import android.view.View
import kotlinx.coroutines.CoroutineDispatcher

open class NullViewCallbacks : DataSource, ViewAttachListener, FlagSupplier {

    override fun getPreferences(): CoroutineDispatcher {
        return MainPreferencesLoader.preferences
    }

    public override fun getAlternatePreferences(): CoroutineDispatcher {
        return Constants2.NULL_PREFERENCES
    }

    override fun getDefaultPreferences(): CoroutineDispatcher {
        return Constants2.DEFAULT_PREFERENCES
    }

    override fun getFrameCount(): Int {
        val flag = FlagConstants.frameCountFlag
        return Registry.instance.getCommonUtils().getFrames().toInt()
    }

    public override fun onViewAttachedToWindow(view: View) {
    }

    public override fun onViewDetachedFromWindow(view: View) {
    }

    companion object {
        @JvmField
        val instance = NullViewCallbacks()
    }
}
