/*
 * Supplies the "volley" subdirectory of the context's cache directory, building the File once on
 * first request and returning that same object afterwards; no directory is created on disk here.
 */
package app.core;

import android.content.Context;

import java.io.File;

public class VolleyCacheDirProvider implements CacheDirProvider.DirectorySource {
    public final Context context;
    public File cacheDir = null;

    public VolleyCacheDirProvider(Context context) {
        this.context = context;
    }

    public File getCacheDir() {
        if (this.cacheDir == null) {
            this.cacheDir = new File(this.context.getCacheDir(), "volley");
        }
        return this.cacheDir;
    }
}
