/*
 * Creates the fragment's map view once both an activity and a map container are set and no
 * delegate exists yet. tryCreate loads the maps library, asks the provider for a map view delegate
 * and hands a new FragmentMapView to the container. It then replays the actions queued in
 * pendingActions.
 */
package app.core;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * A delegate that creates the map view once an activity and a container are available.
 */
public final class FragmentMapDelegate extends LazyDelegate<FragmentMapView> {

    public final Fragment fragment;
    public Activity activity;
    public MapContainer<FragmentMapView> mapContainer;
    public final List<MapAction> pendingActions = new ArrayList<>();

    public FragmentMapDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void tryCreate() {
        // All three conditions must hold, so a call made after the delegate exists does nothing.
        if (activity != null && mapContainer != null && delegate == null) {
            try {
                MapsLoader.initialize(activity);

                final MapViewDelegate mapViewDelegate = MapsProviderFactory.getProvider(activity)
                        .getMapViewDelegate(new WrappedObject<>(activity));

                // A null provider delegate returns early, leaving the container unset and the
                // queued actions in place.
                if (mapViewDelegate == null) {
                    return;
                }

                ((MapContainerCallback) mapContainer).setValue(new FragmentMapView(fragment, mapViewDelegate));
                for (MapAction action : pendingActions) {
                    delegate.runWhenReady(action);
                }
                pendingActions.clear();
            } catch (RemoteException e) {
                // A remote failure is rethrown unchecked, while missing Play services is swallowed
                // and no view is created.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
                // Ignore.
            }
        }
    }
}
