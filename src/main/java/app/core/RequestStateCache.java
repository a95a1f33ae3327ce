package app.core;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.collection.ArrayMap;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.PersistedEvents;
import com.facebook.appevents.SessionEventsState;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import ru.cynetro.tons.data.model.Area;
import ru.cynetro.tons.data.model.DeliveryAddress;

/**
 * Holds one backing object; which methods apply depends on the constructor used:
 * a thread safe map of {@link SessionEventsState} per access token, a preference helper,
 * a flag or a content loader.
 */
public class RequestStateCache implements ExtrasSource, ValueLoader {
    /**
     * Each method casts this to the type it needs; using a method that does not match the
     * constructor throws ClassCastException.
     */
    public final Object delegate;

    public RequestStateCache(Object delegate) {
        this.delegate = delegate;
    }

    public RequestStateCache(StoreInfo preferenceHelper) {
        delegate = preferenceHelper;
    }

    // 2 selects the state map, any other value a queue
    public RequestStateCache(int mode) {
        if (mode != 2) {
            delegate = new ArrayDeque<>();
            return;
        }
        delegate = new HashMap<>();
    }

    public boolean isEnabled() {
        // Only valid when the delegate is a FeatureFlag.
        return ((FeatureFlag) delegate).isOn();
    }

    /**
     * Get request state for access token.
     *
     * @param accessTokenAppIdPair The access token
     * @return Request state for access token or null if it doesn't exist
     */
    public synchronized SessionEventsState getState(
            AccessTokenAppIdPair accessTokenAppIdPair) {
        return ((HashMap<AccessTokenAppIdPair, SessionEventsState>) delegate).get(accessTokenAppIdPair);
    }

    /**
     * Get set of existing access token
     *
     * @return Set of existing access token
     */
    public synchronized Set<AccessTokenAppIdPair> keys() {
        // Returns the map's live key set, not a copy, so reading it outside this lock can race
        // with getOrCreate.
        return ((HashMap<AccessTokenAppIdPair, SessionEventsState>) delegate).keySet();
    }

    /**
     * Get request state for access token if it exist or create a new one and add
     * to cache.
     *
     * @param accessTokenAppIdPair The access token
     * @return Request state for access token
     */
    public synchronized SessionEventsState getOrCreate(AccessTokenAppIdPair accessTokenAppIdPair) {
        // Only valid when the cache was constructed with mode 2.
        HashMap<AccessTokenAppIdPair, SessionEventsState> stateMap = (HashMap<AccessTokenAppIdPair, SessionEventsState>) delegate;
        SessionEventsState state = stateMap.get(accessTokenAppIdPair);
        if (state == null) {
            // A new state needs attribution ids; when they cannot be read, null is returned and
            // nothing is cached.
            Context applicationContext = FacebookSdk.getApplicationContext();
            AttributionIdentifiers attributionIdentifiers = AttributionIdentifiers.getAttributionIdentifiers(applicationContext);

            if (attributionIdentifiers != null) {
                state = new SessionEventsState(attributionIdentifiers, AppEventsLogger.getAnonymousAppDeviceGUID(applicationContext));
            }
        }

        if (state == null) {
            return null;
        }

        // For an existing state this puts the same value back under its key.
        stateMap.put(accessTokenAppIdPair, state);
        return state;
    }

    public synchronized void restore(PersistedEvents events) {
        if (events == null) {
            return;
        }

        Set<AccessTokenAppIdPair> accessTokens;
        if (!CrashShieldHandler.isObjectCrashing(events)) {
            try {
                accessTokens = events.keySet();
            } catch (Throwable t) {
                CrashShieldHandler.handleThrowable(t, events);
                accessTokens = null;
            }
        } else {
            accessTokens = null;
        }
        if (accessTokens == null) {
            return;
        }
        for (AccessTokenAppIdPair accessTokenAppIdPair : accessTokens) {
            SessionEventsState state = getOrCreate(
                    accessTokenAppIdPair);
            // Tokens for which no state can be created are skipped together with their events.
            if (state == null) {
                continue;
            }

            List<AppEvent> accessTokenEvents;
            if (!CrashShieldHandler.isObjectCrashing(events)) {
                try {
                    accessTokenEvents = events.get(accessTokenAppIdPair);
                } catch (Throwable t) {
                    CrashShieldHandler.handleThrowable(t, events);
                    accessTokenEvents = null;
                }
            } else {
                accessTokenEvents = null;
            }
            // A token key without an event list is treated as an error.
            if (accessTokenEvents == null) {
                throw new IllegalStateException("Required value was null.");
            }

            for (AppEvent event : accessTokenEvents) {
                state.addEvent(event);
            }
        }
    }

    public synchronized int totalSize() {
        int count = 0;
        for (SessionEventsState state : (Collection<SessionEventsState>) ((HashMap) delegate).values()) {
            int size = 0;
            // Each state is locked as well as this cache, so its size is not read while events are
            // being added to it.
            synchronized (state) {
                if (!CrashShieldHandler.isObjectCrashing(state)) {
                    try {
                        size = state.getAccumulatedEventCount();
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, state);
                        // A state whose read fails counts as zero.
                        size = 0;
                    }
                }
            }
            count += size;
        }
        return count;
    }

    /**
     * Only valid for a StoreInfo delegate. Area id and name are stored only when present,
     * and a null address id is saved as -1.
     */
    public void saveAddress(DeliveryAddress input) {
        Area area = input.getArea();
        if (area != null) {
            int id = area.getId();
            ((StoreInfo) delegate).saveAreaId(id);
        }
        Area area1 = input.getArea();
        if (area1 != null) {
            String name = area1.getName();
            if (name != null) {
                ((StoreInfo) delegate).saveAreaName(name);
            }
        }
        StoreInfo preferenceHelper = (StoreInfo) delegate;
        Integer id = input.getId();
        preferenceHelper.saveSelectedAreaOrAddress(id != null ? id.intValue() : -1, "ADDRESS");
    }

    // Reads key/value rows from the content provider into a map
    @Override
    public Object loadValues() {
        ContentLoader loader = (ContentLoader) delegate;
        // Column 0 of each row is used as the key and column 1 as the value.
        Cursor cursor = loader.resolver.query(loader.uri, ContentLoader.PROJECTION, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map map;
            // Up to 256 rows use an ArrayMap sized to the count. With load factor 1.0 a HashMap
            // holds count entries without resizing; e.g. 300 rows get capacity 512.
            if (count <= 256) {
                map = new ArrayMap<>(count);
            } else {
                map = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            // Runs on every path after the query, including the early empty return.
            cursor.close();
        }
    }

    @Override
    public Bundle getExtras() {
        // This source never provides extras.
        return null;
    }
}
