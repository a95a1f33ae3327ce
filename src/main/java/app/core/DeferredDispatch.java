/*
 * Captures the arguments of one CacheStore.update call so it can be run later as a Runnable. The
 * final argument is always null.
 */
package app.core;

public final class DeferredDispatch implements Runnable {
    public final CacheStore store;
    public final CachedItem item;
    public final CachedItem previousItem;

    public final boolean force;


    public final long timestamp;

    @Override
    public final void run() {
        store.update(item, previousItem, timestamp, force, null);
    }


    public DeferredDispatch(CacheStore store, CachedItem item, CachedItem previousItem, long timestamp, boolean force) {
        this.store = store;
        this.item = item;
        this.previousItem = previousItem;
        this.timestamp = timestamp;
        this.force = force;
    }
}
