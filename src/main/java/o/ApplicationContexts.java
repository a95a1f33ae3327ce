package o;

import android.app.Application;
import android.content.Context;
import dagger.hilt.android.internal.Contexts;

/** The application a context belongs to (Hilt's Contexts). */
public final class ApplicationContexts {
    private ApplicationContexts() {
    }

    public static Application getApplication(Context context) {
        return Contexts.getApplication(context);
    }
}
