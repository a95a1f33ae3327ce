/*
 * Resource lookup helpers: one reads a string resource by name, and the other finds the package
 * that the app's resources are published under.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import com.tons.consumer.R;

public final class ResourceUtils {

  public static final String getStringResource(String resourceName, Resources res, String packageName) {
    int resId = res.getIdentifier(resourceName, "string", packageName);
    // getIdentifier returns 0 when no such resource exists; that case and a later
    // NotFoundException both give null.
    if (resId != 0) {
      try {
        return res.getString(resId);
      } catch (Resources.NotFoundException notFoundException) {
        return null;
      }
    } else {
      return null;
    }
  }

  public static String getResourcePackageName(Context context) {
    String resourcePackageName;
    try {
      Resources resources = context.getResources();
      resourcePackageName =
              resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    } catch (Resources.NotFoundException e) {
      resourcePackageName = context.getPackageName();
    }

    return resourcePackageName;
  }
}
