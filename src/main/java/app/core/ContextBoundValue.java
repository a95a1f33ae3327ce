package app.core;

import android.content.Context;

/**
 * A value tied to the Context it was made with.
 */
public final class ContextBoundValue {
    public final Context context;

    public ContextBoundValue(Context context) {
        this.context = context;
    }
}
