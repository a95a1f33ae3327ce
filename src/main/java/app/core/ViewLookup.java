package app.core;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child-view lookup used by the hand-written bindings: searches the views below the given root
 * (not the root itself) for the id, as androidx ViewBindings does, and answers null when none has it.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Same search as findChildViewById, for callers that cast the result themselves. */
    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
