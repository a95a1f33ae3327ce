package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Finds the activity a context stands for, through the wrappers around it. */
public final class ContextLookup {
    private ContextLookup() {
    }

    /** The activity, or null when the context stands for none (the application's, a service's). */
    public static Activity lookup(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
