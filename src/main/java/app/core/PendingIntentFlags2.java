package app.core;

import android.os.Build;

public final class PendingIntentFlags2 {
    public static final int MUTABLE_FLAG;

    static {
        // Stays 0 on older releases, so OR-ing it into flags leaves them unchanged.
        int flag = 0;
        if (Build.VERSION.SDK_INT >= 31) {
            flag = 33554432;
        } else if (Build.VERSION.SDK_INT >= 30) {
            // Preview builds on API 30 with a codename from S onwards count as API 31
            String codeName = Build.VERSION.CODENAME;
            // A release build's codename is longer than one letter, so only preview builds pass
            // this check.
            if (codeName.length() == 1 && codeName.charAt(0) >= 'S' && codeName.charAt(0) <= 'Z') {
                flag = 33554432;
            }
        }
        MUTABLE_FLAG = flag;
    }
}
