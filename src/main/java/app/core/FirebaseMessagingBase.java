package app.core;

import com.google.firebase.messaging.FirebaseMessagingService;

import ru.cynetro.tons.firebase.TonsFirebaseMessagingService;

public abstract class FirebaseMessagingBase extends FirebaseMessagingService implements ComponentProvider {
    
    public final Object lock = new Object();
    public volatile ComponentHolder component;
    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field makes a holder built under the lock visible to
     * threads that skip the lock.
     */
    @Override
    public final Object getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ComponentHolder(this);
                }
            }
        }
        return component.get();
    }

    @Override
    public void onCreate() {
        // The flag makes injection run once per instance, and it runs before super.onCreate so
        // fields are ready first.
        if (!injected) {
            injected = true;
            ((FirebaseInjector) getComponent()).inject((TonsFirebaseMessagingService) this);
        }
        super.onCreate();
    }

}
