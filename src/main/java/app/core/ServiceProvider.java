/*
 * Provider whose get result depends on the type code set at construction. Code 0 returns the
 * GaugeManager singleton after checking that the stored value is a FirebaseModule. Any other code
 * returns a new EventDispatcher after checking that the value is a ScreenDependencies. In the
 * default case, each get call builds a fresh dispatcher.
 */
package app.core;

import com.google.firebase.perf.session.gauges.GaugeManager;

import javax.inject.Provider;

import java.util.Objects;

public final class ServiceProvider implements Provider {
    public final int type;
    public final Object value;

    public ServiceProvider(Object object, int n) {
        this.type = n;
        this.value = object;
    }

    @Override
    public Object get() {
        switch (this.type) {
            default: {
                // The cast throws ClassCastException for a value of the wrong type, and
                // requireNonNull throws NullPointerException if the value is null.
                Objects.requireNonNull((ScreenDependencies)this.value);
                return new EventDispatcher();
            }
            case 0: {
                Objects.requireNonNull((FirebaseModule)this.value);
                GaugeManager gaugeManager = GaugeManager.getInstance();
                // If getInstance returns null, this throws NullPointerException with the given
                // message instead of returning null.
                Objects.requireNonNull(gaugeManager, "Cannot return null from a non-@Nullable @Provides method");
                return gaugeManager;
            }
        }
    }
}
