/*
 * Holds one cached key and value with its timestamp, expiry and persistence flag, all fixed at
 * construction; only consumed can change, and it starts false.
 */
package app.core;

/**
 * A simple item with a key, a value and a timestamp.
 */
public final class CachedItem
{
    public final String key;
    public final String value;
    public final long timestamp;
    public final long expiry;
    public boolean consumed;
    public final boolean persistent;
    
    public CachedItem(String key, String value, long timestamp)
    {
        // Defaults to not persistent with an expiry of 0.
        this(key, value, timestamp, false, 0L);
    }
    
    public CachedItem(String key, String value, long timestamp, boolean persistent, long expiry)
    {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        this.consumed = false;
        this.persistent = persistent;
        this.expiry = expiry;
    }
}
