package app.core;

import android.os.Bundle;

/**
 * Holds the current cached item, the one before it and when it was set. {@link DeferredDispatch}
 * replays an update to it later.
 */
public class CacheStore {
    public CachedItem current;
    public CachedItem previous;
    public long updatedAt;
    public Bundle extras;

    /** Sets item as the current one; the same key again is skipped unless force is set. */
    public void update(CachedItem item, CachedItem previousItem, long timestamp, boolean force, Bundle extras) {
        if (!force && current != null && item != null && current.key.equals(item.key)) {
            return;
        }
        this.previous = previousItem;
        this.current = item;
        this.updatedAt = timestamp;
        this.extras = extras;
    }
}
