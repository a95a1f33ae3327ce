package app.core;

import java.io.File;

/**
 * A disk cache of files by key (Glide's DiskCache, as the tree names it): a cached key's file, and
 * a {@link Writer} that fills a new one; {@link Callback} is what it holds ({@link ExpiringEntry}).
 */
public interface CallbackRegistry {
    /** A registered callback. */
    interface Callback {
    }

    /** Writes an entry's data to the file given; true when it did. */
    interface Writer {
        boolean write(File file);
    }

    /** The key's cached file, or null when there is none. */
    File getFile(Key key);

    /** Stores what the writer writes under the key. */
    void put(Key key, Writer writer);
}
