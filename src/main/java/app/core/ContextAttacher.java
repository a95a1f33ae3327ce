package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** A screen's injector, registered on it to run once its context is available; each writes one of the four. */
public interface ContextAttacher extends OnContextAvailableListener {

    default void attachContext(Context context) {
        onContextAvailable(context);
    }

    default void attach(Context context) {
        attachContext(context);
    }

    default void attachBaseContext(Context context) {
        attach(context);
    }

    @Override
    default void onContextAvailable(Context context) {
        attachBaseContext(context);
    }
}
