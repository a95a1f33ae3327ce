/*
 * Counts content changes by incrementing the shared Counter.changeCount once per onChange call.
 */
package app.core;

import android.database.ContentObserver;

public final class CounterObserver extends ContentObserver {
    public CounterObserver() {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        Counter.changeCount.incrementAndGet();
    }
}
