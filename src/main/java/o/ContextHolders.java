package o;

import android.content.Context;

import app.core.ContextBoundValue;

/** The context a caller's package manager is read from ({@link SignatureUtils}). */
public final class ContextHolders {
    private ContextHolders() {}

    public static ContextBoundValue of(Context context) {
        return new ContextBoundValue(context);
    }
}
