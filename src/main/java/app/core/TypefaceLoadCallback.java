package app.core;

import android.graphics.Typeface;

/**
 * Told when a {@link TextAppearance}'s font has loaded or failed to (material's TextAppearanceFontCallback under the
 * names TextAppearance calls). Its parameters there are named drawingBridge; DrawingBridge is another class.
 */
public abstract class TypefaceLoadCallback {
    /** The font is ready; fromCache tells whether it was there without loading. */
    public abstract void onTypefaceLoaded(Typeface typeface, boolean fromCache);

    /** The font could not be had; reason is ResourcesCompat.FontCallback's failure code. */
    public abstract void onTypefaceFailed(int reason);
}
