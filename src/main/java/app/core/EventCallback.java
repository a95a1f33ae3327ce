package app.core;

import android.os.Bundle;

/** Hears a logged event: where it came from, its name, its parameters and when it was logged. */
public interface EventCallback {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
