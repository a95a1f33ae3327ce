package app.core

import android.content.Context
import android.os.Build
import java.io.File

object RootChecker {
    /** True for a build signed with test keys or a device that has an su binary. */
    @JvmStatic
    fun isDeviceRooted(context: Context): Boolean =
        Build.TAGS?.contains("test-keys") == true ||
            listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk").any { File(it).exists() }
}
