/*
 * Wraps app-op lookups on a context so that a missing manager or an older platform yields the
 * fixed result 1 instead of a failure. The nested helpers fetch the calling package name and the
 * manager, then check an op; the proxy note handles the SDK level itself.
 */
package app.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class AppOpsCompat {

    public static class Api {
        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }

        public static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static int checkOp(AppOpsManager appOpsManager, String op, int uid, String packageName) {
            // A null manager gives 1, the same value the proxy note returns below API 23.
            if (appOpsManager == null) {
                return 1;
            }
            return appOpsManager.checkOpNoThrow(op, uid, packageName);
        }
    }

    public static int noteProxyOp(Context context, String op, String packageName) {
        // The proxy note needs API 23; older platforms skip the call and get 1.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
        }
        return 1;
    }
}
