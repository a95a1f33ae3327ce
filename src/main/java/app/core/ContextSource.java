package app.core;

import android.content.Context;

/**
 * Gives access to a Context.
 */
public interface ContextSource {
    Context getContext();
}
