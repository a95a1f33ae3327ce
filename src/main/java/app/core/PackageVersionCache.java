/*
 * Reads the app's own version code from the package manager on first use and caches it.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageVersionCache
{
    public static final TaggedLogger LOG;
    public final Context context;
    /**
     * -1 marks "not yet read"; it stays -1 if the lookup fails.
     */
    public int versionCode;
    
    public PackageVersionCache(final Context context) {
        this.versionCode = -1;
        this.context = context;
    }
    
    /**
     * Synchronized so concurrent first calls don't both query the package manager. After a failed
     * lookup the value is still -1, so each later call retries, and -1 is returned until one
     * succeeds.
     */
    public final synchronized int getVersionCode() {
        if (this.versionCode == -1) {
            try {
                final String packageName = this.context.getPackageName();
                this.versionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            }
            catch (PackageManager.NameNotFoundException ex) {
                PackageVersionCache.LOG.log("The current version of the app could not be retrieved");
            }
        }
        return this.versionCode;
    }
    
    static {
        LOG = new TaggedLogger("PackageStateCache");
    }
}
