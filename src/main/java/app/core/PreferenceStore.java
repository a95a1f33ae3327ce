package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The flag values read from a configuration content provider, as {@link ConfigObserver} sees them:
 * the cached values (null once the provider reports a change, so the next read loads them again), the
 * lock that guards the cache, and the listeners told of each change.
 */
public final class PreferenceStore {
    public final Object lock = new Object();
    public volatile Map<String, String> cache;
    public final List<ChangeListener> listeners = new ArrayList<>();
}
