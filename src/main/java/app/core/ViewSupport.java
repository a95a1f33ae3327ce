package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/** View helpers the tree's views call (androidx's ViewCompat under the names they use). */
public final class ViewSupport {
    private ViewSupport() {}

    /** The animators made for views, one a view, dropped with the view. */
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> viewMap = new WeakHashMap<>();

    /** A view's layout direction (View.LAYOUT_DIRECTION_LTR or _RTL). */
    public static final class Direction {
        private Direction() {}

        public static int getLayoutDirection(View view) {
            return ViewCompat.getLayoutDirection(view);
        }
    }

    /** Whether a view is attached to a window. */
    public static final class Attachment {
        private Attachment() {}

        public static boolean isAttachedToWindow(View view) {
            return ViewCompat.isAttachedToWindow(view);
        }
    }
}
