package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * The font loading {@link TextAppearance} calls: androidx's ResourcesCompat. Its full loadFont is private there;
 * the two forms TextAppearance uses are its public getCachedFont (cached only, no callback) and getFont with a
 * callback (loaded now or in the background, the callback told on the handler's thread).
 */
public final class FontResources {
    /** A TypedValue for each thread, as ResourcesCompat keeps one. */
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();

    private FontResources() {
    }

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    /**
     * Loads font resource id: with cachedOnly and no callback, only a font already cached is returned; with a
     * callback, the font is loaded and the callback told (null is returned). The TypedValue and style are those
     * ResourcesCompat itself uses for these two forms (a new value, the normal style).
     */
    public static Typeface loadFontResource(Context context, int id, TypedValue value, int style, FontCallback callback,
                                            Handler handler, boolean fromLayout, boolean cachedOnly) {
        if (callback != null) {
            ResourcesCompat.getFont(context, id, callback, handler);
            return null;
        }
        return cachedOnly ? ResourcesCompat.getCachedFont(context, id) : ResourcesCompat.getFont(context, id);
    }

    /** ResourcesCompat's font callback; notifyFailure tells it of a failure on the handler's thread (main if null). */
    public abstract static class FontCallback extends ResourcesCompat.FontCallback {
        public final void notifyFailure(int reason, Handler handler) {
            callbackFailAsync(reason, handler);
        }
    }
}
