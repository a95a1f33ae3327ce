package app.core;

import android.os.IInterface;

/**
 * The maps service's map-loaded callback interface (IOnMapLoadedCallback), which
 * MapLoadedCallbackStub receives over binder.
 */
public interface MapLoadedCallback extends IInterface {
}
