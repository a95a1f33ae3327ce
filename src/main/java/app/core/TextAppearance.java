/*
 * Reads a text appearance style into fields and applies them to a TextPaint: size, color, shadow,
 * letter spacing and typeface. The typeface comes from a font resource when it loads
 * synchronously; otherwise ensureTypeface supplies a family-name or generic fallback at once while
 * loadFontAsync requests the resource and reports to a TypefaceLoadCallback. font and fontLoaded
 * are shared between these paths, and once fontLoaded is set loadFont returns the cached font.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public class TextAppearance {
    public final int fontFamily;
    public Typeface font;
    public final String fontFamilyName;
    public final int fontId;
    public boolean fontLoaded = false;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public float textSize;
    public final int textStyle;
    public final ColorStateList textColor;

    public TextAppearance(Context context, int i) {
        // Indices used with this array are positions in CardViewStyleable.TEXT_APPEARANCE_ATTRS;
        // absent values take the given defaults, such as a text size of 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, CardViewStyleable.TEXT_APPEARANCE_ATTRS);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = ColorStateLists.getColorStateList(context, obtainStyledAttributes, 3);
        ColorStateLists.getColorStateList(context, obtainStyledAttributes, 4);
        ColorStateLists.getColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        this.fontFamily = obtainStyledAttributes.getInt(1, 1);
        // Index 12 wins over index 10 when present, and the chosen index supplies both the font
        // resource id and the family name string.
        int i2 = obtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontId = obtainStyledAttributes.getResourceId(i2, 0);
        this.fontFamilyName = obtainStyledAttributes.getString(i2);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = ColorStateLists.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        // Letter spacing is read from a second attribute array; hasLetterSpacing records whether
        // it was set, so applyFontToPaint otherwise leaves the paint's spacing alone.
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, CardViewStyleable.LETTER_SPACING_ATTRS);
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    /**
     * True only when fontId is nonzero, the context is not restricted and a direct load of the
     * font resource, with no callback, yields a typeface.
     */
    public final boolean isFontResolvable(Context context) {
        int i = this.fontId;
        Typeface typeface = null;
        if (i != 0) {
            ThreadLocal<TypedValue> threadLocal = FontResources.TYPED_VALUE;
            if (!context.isRestricted()) {
                typeface = FontResources.loadFontResource(context, i, new TypedValue(), 0, null, null, false, true);
            }
        }
        return typeface != null;
    }

    public void applyFontToPaint(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Only style bits the typeface lacks are faked: textStyle 3 (bold italic) on a bold
        // typeface of style 1 leaves 2, so no fake bold but a skew of -0.25.
        int style = this.textStyle & (~typeface.getStyle());
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    public void applyFont(Context context, TextPaint textPaint, TypefaceLoadCallback callback) {
        // When the resource resolves now it is applied directly; otherwise the fallback typeface
        // is applied at once and PaintFontCallback receives the async result.
        if (isFontResolvable(context)) {
            applyFontToPaint(textPaint, loadFont(context));
        } else {
            ensureTypeface();
            applyFontToPaint(textPaint, this.font);
            loadFontAsync(context, new PaintFontCallback(this, textPaint, callback));
        }
    }

    public void applyTextAppearance(Context context, TextPaint textPaint, TypefaceLoadCallback drawingBridge) {
        applyFont(context, textPaint, drawingBridge);
        ColorStateList colorStateList = this.textColor;
        // Text color is picked for the paint's drawableState, defaulting to opaque black without a
        // color list; the shadow color defaults to 0, fully transparent.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        float f = this.shadowRadius;
        float f2 = this.shadowDx;
        float f3 = this.shadowDy;
        ColorStateList colorStateList2 = this.shadowColor;
        textPaint.setShadowLayer(f, f2, f3, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    public Typeface loadFont(Context context) {
        // fontLoaded makes the result sticky: after the first call, even a failed load, the cached
        // font is returned without retrying.
        if (this.fontLoaded) {
            return this.font;
        }
        if (!context.isRestricted()) {
            // Missing or unsupported resources are ignored silently and other exceptions are
            // logged; in every case ensureTypeface then fills in a fallback.
            try {
                Typeface typeface = FontResources.getFont(context, this.fontId);
                this.font = typeface;
                if (typeface != null) {
                    this.font = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        ensureTypeface();
        this.fontLoaded = true;
        return this.font;
    }

    public void loadFontAsync(Context context, TypefaceLoadCallback drawingBridge) {
        if (isFontResolvable(context)) {
            loadFont(context);
        } else {
            ensureTypeface();
        }
        int i = this.fontId;
        // With no font resource there is nothing to wait for, so the current font is reported
        // immediately.
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            drawingBridge.onTypefaceLoaded(this.font, true);
            return;
        }
        try {
            FontResources.FontCallback fontCallback = new FontResources.FontCallback() {
                @Override
                public void onFontRetrievalFailed(int i) {
                    // Failure still marks the font as loaded, so later loadFont calls return the
                    // fallback set earlier rather than retrying.
                    TextAppearance.this.fontLoaded = true;
                    drawingBridge.onTypefaceFailed(i);
                }

                @Override
                public void onFontRetrieved(Typeface typeface) {
                    TextAppearance textAppearance = TextAppearance.this;
                    textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
                    TextAppearance textAppearance2 = TextAppearance.this;
                    textAppearance2.fontLoaded = true;
                    drawingBridge.onTypefaceLoaded(textAppearance2.font, false);
                }
            };
            ThreadLocal<TypedValue> threadLocal = FontResources.TYPED_VALUE;
            // A restricted context gets failure code -4 through the callback's notifyFailure
            // instead of a resource load.
            if (context.isRestricted()) {
                fontCallback.notifyFailure(-4, null);
                return;
            }
            FontResources.loadFontResource(context, i, new TypedValue(), 0, fontCallback, null, false, false);
        } catch (Resources.NotFoundException unused) {
            // A missing resource reports code 1; any other exception is logged and reports -3,
            // both marking the font as loaded.
            this.fontLoaded = true;
            drawingBridge.onTypefaceFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontLoaded = true;
            drawingBridge.onTypefaceFailed(-3);
        }
    }

    /**
     * Fills font only while it is null: first a typeface by fontFamilyName, then a generic family
     * chosen by fontFamily (1 sans serif, 2 serif, 3 monospace, anything else default), each
     * created with textStyle.
     */
    public final void ensureTypeface() {
        if (this.font == null) {
            String str = this.fontFamilyName;
            if (str != null) {
                this.font = Typeface.create(str, this.textStyle);
            }
        }
        if (this.font == null) {
            int i = this.fontFamily;
            if (i == 1) {
                this.font = Typeface.SANS_SERIF;
            } else if (i == 2) {
                this.font = Typeface.SERIF;
            } else if (i != 3) {
                this.font = Typeface.DEFAULT;
            } else {
                this.font = Typeface.MONOSPACE;
            }
            this.font = Typeface.create(this.font, this.textStyle);
        }
    }
}
