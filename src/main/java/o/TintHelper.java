package o;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Tints a drawable as a view's tint settings say (ImageViewTintHelper). */
public final class TintHelper {
    private TintHelper() {
    }

    /**
     * With a list or a mode set, the drawable gets a colour filter of the list's colour for the view's
     * state in the mode (source-in by default; none without a list); with neither, its filter goes.
     */
    public static void applyTint(Drawable drawable, TintSettings tint, int[] state) {
        if (drawable.mutate() != drawable) {
            return;
        }
        if (tint.hasTintList || tint.hasTintMode) {
            PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : PorterDuff.Mode.SRC_IN;
            if (tint.hasTintList && tint.tintList != null && mode != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(tint.tintList.getColorForState(state, Color.TRANSPARENT), mode));
            } else {
                drawable.setColorFilter(null);
            }
        } else {
            drawable.clearColorFilter();
        }
    }
}
