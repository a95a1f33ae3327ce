package app.core;

import android.os.Build;

/**
 * Flags for dealing with API differences between versions.
 */
public interface SdkVersionFlags {

    /** Whether the version of the OS being used is Android 8.1 (API 27) or later. */
    boolean IS_SDK_27_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
