package app.core;

import android.os.IInterface;

/**
 * The location service's callback interface (ILocationCallback) as the app's side of the binder
 * implements it: LocationCallbackStub reads each transaction and LocationCallbackTransport hands it on.
 */
public interface RemoteLocationCallback extends IInterface {
}
