package app.core;

import android.net.Uri;

/** Where the flags of a package are read from: the phenotype content provider's address for it. */
public final class ConfigSources {
    private ConfigSources() {
    }

    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
