package app.core;

import android.os.Build;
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

    /**
     * A view's accessibility value kept by the framework from frameworkMinimumSdk on and in the view's tag
     * (under mask) before it (androidx ViewCompat's AccessibilityViewProperty): readValue and writeValue
     * reach the framework, valueChanged says whether a new value differs from the held one.
     */
    public abstract static class AccessibilityProperty {
        private final int mask;
        private final Class type;
        private final int frameworkMinimumSdk;

        public AccessibilityProperty(int mask, Class type, int frameworkMinimumSdk) {
            this.mask = mask;
            this.type = type;
            this.frameworkMinimumSdk = frameworkMinimumSdk;
        }

        public abstract Object readValue(View view);

        public abstract void writeValue(View view, Object value);

        public boolean valueChanged(Object newValue, Object oldValue) {
            return !newValue.equals(oldValue);
        }

        /** The view's value, or null before frameworkMinimumSdk when its tag holds none of the type. */
        public Object get(View view) {
            if (Build.VERSION.SDK_INT >= frameworkMinimumSdk) {
                return readValue(view);
            }
            Object value = view.getTag(mask);
            return type.isInstance(value) ? value : null;
        }

        public void set(View view, Object value) {
            if (Build.VERSION.SDK_INT >= frameworkMinimumSdk) {
                writeValue(view, value);
            } else if (valueChanged(value, get(view))) {
                view.setTag(mask, value);
            }
        }

        /** Two Booleans alike when each counts null as false. */
        protected boolean sameBoolean(Boolean a, Boolean b) {
            return (a != null && a) == (b != null && b);
        }
    }

    /** The view's screen-reader-focusable flag (API 28). */
    public static final class FlagAccess {
        private FlagAccess() {}

        public static Boolean readFlag(View view) {
            return view.isScreenReaderFocusable();
        }

        public static void writeFlag(View view, Boolean value) {
            view.setScreenReaderFocusable(value != null && value);
        }
    }
}
