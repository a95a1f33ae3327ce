/*
 * Shows a TextView's text in upper case, using the locale current when the object is built. The
 * stored text stays as it is, because a TransformationMethod only changes what is displayed.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class UppercaseTransformationMethod implements TransformationMethod {

    public Locale mLocale;

    /**
     * The locale is read once from the resources configuration. A later configuration change does
     * not update mLocale.
     */
    public UppercaseTransformationMethod(Context context) {
        Configuration config = context.getResources().getConfiguration();
        mLocale = config.locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Null passes through as null. Other input is turned into a plain String before
        // upper-casing, so any spans or styling are dropped. Example: "straße" becomes "STRASSE",
        // because upper-casing can change the length of the text.
        return source != null ? source.toString().toUpperCase(mLocale) : null;
    }

    /**
     * Focus changes need no handling, because the transformation does not depend on focus.
     */
    @Override
    public void onFocusChanged(View view, CharSequence sourceText,
                               boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
