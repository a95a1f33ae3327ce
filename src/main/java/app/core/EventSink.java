package app.core;

import android.os.Bundle;

/**
 * Receives an analytics event: where it comes from, its name and its parameters.
 */
public interface EventSink {
    void onEvent(String origin, String name, Bundle bundle);
}
