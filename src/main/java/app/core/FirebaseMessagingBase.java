/*
 * Acts as the base for the messaging service: it lazily creates its Hilt component manager and
 * injects dependencies into itself once, before the platform's onCreate runs.
 */
package app.core;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ru.cynetro.tons.firebase.TonsFirebaseMessagingService;

public abstract class FirebaseMessagingBase extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    
    public final Object lock = new Object();
    public volatile ServiceComponentManager component;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile makes a fully built manager visible to other threads,
        // and the lock ensures only one manager is ever created.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag blocks repeated injection, and the cast requires the runtime instance to be a
        // TonsFirebaseMessagingService. Injection runs before super.onCreate so that fields are
        // set first.
        if (!injected) {
            injected = true;
            ((MessagingServiceMembersInjector) generatedComponent()).injectMessagingService((TonsFirebaseMessagingService) this);
        }
        super.onCreate();
    }

}
