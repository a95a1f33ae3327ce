/*
 * Holds constant feature switches and whether the device runs Android 9 (API 28) or newer.
 */
package app.core;

import android.os.Build;

public class PlatformFlags {

    public static final boolean FLAG_ONE = true;
    public static final boolean FLAG_TWO = true;

    public static final boolean IS_API_28_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

}
