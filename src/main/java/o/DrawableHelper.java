package o;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.widget.DrawableUtils;

/** What ImageViewTintHelper does to a drawable before tinting it, and how it reads a tint mode. */
public final class DrawableHelper {
    private static final int[] CHECKED = {android.R.attr.state_checked};
    private static final int[] EMPTY = new int[0];

    private DrawableHelper() {
    }

    /**
     * On API 21 a vector drawable keeps a stale tint until its state changes: its state is switched
     * away and back. Elsewhere nothing is done.
     */
    public static void fixDrawable(Drawable drawable) {
        if (Build.VERSION.SDK_INT == 21
                && "android.graphics.drawable.VectorDrawable".equals(drawable.getClass().getName())) {
            int[] state = drawable.getState();
            drawable.setState(state == null || state.length == 0 ? CHECKED : EMPTY);
            drawable.setState(state);
        }
    }

    /** The tint mode an attribute's int value stands for, or defaultMode for none. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }
}
