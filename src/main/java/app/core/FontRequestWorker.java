package app.core;

import android.graphics.Typeface;

/**
 * Loads fonts from a font provider; its Result is what one request came to.
 */
public final class FontRequestWorker {
    private FontRequestWorker() {}

    /** A loaded typeface (resultCode 0) or the code the request failed with. */
    public static final class Result {
        public final Typeface typeface;
        public final int resultCode;

        public Result(Typeface typeface, int resultCode) {
            this.typeface = typeface;
            this.resultCode = resultCode;
        }
    }
}
