package o;

/** The storage figures CacheConfigEncoder writes: the cache's size now and its most. */
public final class TimeRange {
    public long currentCacheSizeBytes;
    public long maxCacheSizeBytes;
}
