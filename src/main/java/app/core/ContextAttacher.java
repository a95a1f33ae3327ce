package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** A screen's injector, registered on it to run once its context is available; each writes one of the three. */
public interface ContextAttacher extends OnContextAvailableListener {

    default void attachContext(Context context) {
        attachBaseContext(context);
    }

    default void attachBaseContext(Context context) {
        onContextAvailable(context);
    }

    default void attach(Context context) {
        attachContext(context);
    }

    @Override
    default void onContextAvailable(Context context) {
        attach(context);
    }
}
