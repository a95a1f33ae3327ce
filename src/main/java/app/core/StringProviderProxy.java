/*
 * Binder proxy for IStringProvider that passes the base proxy a fixed interface descriptor.
 */
package app.core;

import android.os.IBinder;

public final class StringProviderProxy extends RemoteServiceProxy implements IStringProvider
{
    public StringProviderProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
