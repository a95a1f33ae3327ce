/*
 * Collects values keyed by Option, falls back to an option's default when it has no entry, and
 * feeds every entry into a MessageDigest so that equal option sets produce the same digest input.
 * Equality and hash code follow the map contents alone.
 */
package app.core;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import java.security.MessageDigest;

/**
 * A set of option values that can be written into a {@link MessageDigest}.
 */
public final class Options implements Key
{
    
    public final ArrayMap<Option<?>, Object> values = new HashArrayMap<>();
    
    /** Copies all values from the given {@link Options} into this one. */
    public void putAll(Options other)
    {
        this.values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }
    
    public <T> T get(Option<T> option)
    {
        // containsKey is checked rather than testing get for null, so a stored null is returned
        // instead of the default.
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }
    
    @Override
    public void update(MessageDigest messageDigest)
    {
        // Entries are visited in the map's index order, and each option's own updater writes its
        // key bytes and value.
        for (int i = 0, size = values.size(); i < size; i++)
        {
            Option key = values.keyAt(i);
            Object value = values.valueAt(i);
            
            Option.CacheKeyUpdater<Object> updater = key.updater;
            
            // Key bytes are encoded once and cached on the Option, so later updates reuse them.
            if (key.keyBytes == null)
            {
                key.keyBytes = key.key.getBytes(CHARSET);
            }
            updater.update(key.keyBytes, value, messageDigest);
        }
    }
    
    @Override
    public boolean equals(Object o)
    {
        if (o instanceof Options)
        {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }
    
    @Override
    public int hashCode()
    {
        return values.hashCode();
    }
    
    @Override
    public String toString()
    {
        return "Options{" + "values=" + values + '}';
    }
}
