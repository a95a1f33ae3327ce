package app.core;

import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * What {@link TextAppearance#applyFont} hands the font load: once the font is there it is set on the paint (with
 * the appearance's style and size), then the caller's callback hears of it; a failure goes straight to the caller.
 */
public final class PaintFontCallback extends TypefaceLoadCallback {
    private final TextAppearance appearance;
    private final TextPaint paint;
    private final TypefaceLoadCallback callback;

    public PaintFontCallback(TextAppearance appearance, TextPaint paint, TypefaceLoadCallback callback) {
        this.appearance = appearance;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onTypefaceLoaded(Typeface typeface, boolean fromCache) {
        appearance.applyFontToPaint(paint, typeface);
        callback.onTypefaceLoaded(typeface, fromCache);
    }

    @Override
    public void onTypefaceFailed(int reason) {
        callback.onTypefaceFailed(reason);
    }
}
