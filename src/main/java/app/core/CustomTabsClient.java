/*
 * Holds a Custom Tabs service handle and its component name. bind starts binding to any service
 * that answers the Custom Tabs action.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class CustomTabsClient {
    public final TabsServiceInterface service;
    public final ComponentName componentName;

    public CustomTabsClient(TabsServiceInterface service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public static boolean bind(Context context, String str, TabsServiceConnection connection) {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package leaves the intent implicit, so it matches by action alone.
        if (!TextUtils.isEmpty(str)) {
            intent.setPackage(str);
        }
        return context.bindService(intent, connection, 33);
    }
}
