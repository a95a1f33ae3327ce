/*
 * Computes the extra PendingIntent flag bits once, when the class loads: the mutable bit on API 31
 * and later, and on API 30 only for a pre-release build whose codename is a single letter from S
 * to Z; otherwise the value is zero.
 */
package app.core;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int MUTABLE_FLAG;

    static {
        int flags = 0;
        if (Build.VERSION.SDK_INT >= 31) {
            flags = 0 | 0x02000000;
        } else if (Build.VERSION.SDK_INT >= 30) {
            final String codename = Build.VERSION.CODENAME;
            if (codename.length() == 1 && codename.charAt(0) >= 'S' && codename.charAt(0) <= 'Z') {
                // Pre-release build of Android S or later: include FLAG_MUTABLE.
                flags |= 0x02000000; // PendingIntent#FLAG_MUTABLE
            }
        }

        MUTABLE_FLAG = flags;
    }
}
