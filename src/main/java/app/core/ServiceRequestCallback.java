/*
 * Binder interface with one call that passes a GetServiceRequest along with an IGmsCallbacks
 * instance, the latter marked non-null.
 */
package app.core;

import com.google.android.gms.common.internal.IGmsCallbacks;

import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface ServiceRequestCallback extends IInterface
{
    void getService(@RecentlyNonNull final IGmsCallbacks p0, final GetServiceRequest p1);
}
