package app.core;

import android.content.Context;

/** A context together with the helper provided for it (ConversationMapper's provider makes one). */
public final class ServiceContext {
    public final Context context;
    public final ContextHelper helper;

    public ServiceContext(Context context, ContextHelper helper) {
        this.context = context;
        this.helper = helper;
    }
}
