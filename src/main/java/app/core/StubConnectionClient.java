/*
 * Implements Android's ServiceConnection and the Play services Api.Client with fixed answers. It
 * reports no available features, an empty scope set, no sign-in, account or Play services
 * requirement, no last disconnect message, no service broker binder and a minimum APK version of
 * 0. Sign-out notices, remote-service requests and dump calls are accepted and do nothing. The
 * class holds no fields, so these answers are the same on every call and for every instance.
 */
package app.core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class StubConnectionClient implements ServiceConnection, com.google.android.gms.common.api.Api.Client {
    @Override
    @RecentlyNonNull
    public final Feature[] getAvailableFeatures() {
        // A new zero-length array on each call, never null, as the non-null annotation promises.
        return new Feature[0];
    }

    /** Like the available features: none. */
    @Override
    @RecentlyNonNull
    public final Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    @Override
    public final Set<Scope> getScopesForConnectionlessNonSignIn() {
        // The JDK's shared empty set is immutable, so a caller that tries to add scopes gets
        // UnsupportedOperationException.
        return Collections.emptySet();
    }

    @Override
    public final void disconnect() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean providesSignIn() {
        // Since sign-in is not provided, requiresSignIn also answers false.
        return false;
    }

    @Override
    @RecentlyNullable
    public final String getLastDisconnectMessage() {
        // Null is allowed here, as the nullable annotation marks.
        return null;
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    @RecentlyNonNull
    public final String getEndpointPackageName() {
        String str = null;
        Objects.requireNonNull(str, "null reference");
        return str;
    }

    @Override
    public final void onUserSignOut(@RecentlyNonNull BaseGmsClient.SignOutCallbacks callbacks) {
    }

    @Override
    @RecentlyNonNull
    public final Intent getSignInIntent() {
        // A fresh Intent with no action, component or extras, built anew on each call.
        return new Intent();
    }

    @Override
    public final void getRemoteService(com.google.android.gms.common.internal.IAccountAccessor accessor, Set<Scope> scopes) {
    }

    @Override
    public final void connect(@RecentlyNonNull BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void disconnect(@RecentlyNonNull String str) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public final void dump(@RecentlyNonNull String str, FileDescriptor fileDescriptor, @RecentlyNonNull PrintWriter printWriter, String[] strings) {
    }

    /** Like sign-in: not required. */
    @Override
    public final boolean requiresAccount() {
        return false;
    }

    /** No service is bound, so there is no broker to hand out. */
    @Override
    public final IBinder getServiceBrokerBinder() {
        return null;
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final void onServiceConnected(@RecentlyNonNull ComponentName name, @RecentlyNonNull IBinder service) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(@RecentlyNonNull ComponentName name) {
        throw null;
    }
}
