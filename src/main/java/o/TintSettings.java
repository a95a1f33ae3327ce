package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A tint set on a view's image (ImageViewTintHelper): its colour list and mode, each with a flag
 * telling whether it was set at all (a null list set on purpose still counts).
 */
public class TintSettings {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
}
