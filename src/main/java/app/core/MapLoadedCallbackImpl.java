package app.core;

import com.google.android.gms.maps.GoogleMap;

/**
 * The map-loaded callback as the maps service calls it: MapLoadedCallbackStub hands a loaded map to
 * {@link #listener}.
 */
public final class MapLoadedCallbackImpl extends MapLoadedCallbackStub {
    public final GoogleMap.OnMapLoadedCallback listener;

    public MapLoadedCallbackImpl(GoogleMap.OnMapLoadedCallback listener) {
        this.listener = listener;
    }
}
