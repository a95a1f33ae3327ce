/*
 * Content observer that, on any change, drops the store's cached value and increments the shared
 * generation counter while holding the store's lock, then notifies each registered listener while
 * synchronized on the store itself.
 */
package app.core;

import android.database.ContentObserver;

import java.util.Iterator;

public final class ConfigObserver extends ContentObserver {
    public final PreferenceStore store;

    public ConfigObserver(PreferenceStore preferenceStore) {
        super(null);
        this.store = preferenceStore;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        PreferenceStore preferenceStore = this.store;
        synchronized (preferenceStore.lock) {
            preferenceStore.cache = null;
            Counter.generation.incrementAndGet();
        }
        synchronized (preferenceStore) {
            Iterator<ChangeListener> it = preferenceStore.listeners.iterator();
            while (it.hasNext()) {
                it.next().onChanged();
            }
        }
    }
}
