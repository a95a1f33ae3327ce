package core;

import android.view.View;
import java.util.WeakHashMap;

/** View helpers of the edge-scroll listener; posting goes through androidx's public ViewCompat. */
public final class ViewCompat {
    /** The animation state of views, by view. */
    public static final WeakHashMap<View, ViewCompatState> sViewPropertyAnimatorMap = new WeakHashMap<>();

    private ViewCompat() {}

    /** Posting a runnable for the next animation frame. */
    public static final class Api16Impl {
        private Api16Impl() {}

        public static void postOnAnimation(View view, Runnable action) {
            androidx.core.view.ViewCompat.postOnAnimation(view, action);
        }

        public static void postOnAnimationDelayed(View view, Runnable action, long delayMillis) {
            androidx.core.view.ViewCompat.postOnAnimationDelayed(view, action, delayMillis);
        }
    }
}
