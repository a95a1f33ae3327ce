package app.core;

import java.io.File;

/** Where a disk cache keeps its files. */
public interface CacheDirProvider {
    /** Supplies the cache's directory, made on first use ({@link VolleyCacheDirProvider}). */
    interface DirectorySource {
        File getCacheDir();
    }
}
