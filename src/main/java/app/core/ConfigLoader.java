package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Loads a downloadable font at once, as {@link ConfigLoadTask} asks it (androidx.core's FontRequestWorker.getFontSync,
 * package-private there), through FontsContractCompat's public fetchFonts and TypefaceCompat.
 */
public final class ConfigLoader {
    private ConfigLoader() {
    }

    /** The typeface the request names in the given style, or null when the font provider gives none. */
    public static Typeface load(String name, Context context, FontRequest request, int style) {
        try {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                return null;
            }
            return TypefaceCompat.createFromFontInfo(context, null, result.getFonts(), style);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
