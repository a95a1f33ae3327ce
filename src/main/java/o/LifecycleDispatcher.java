package o;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Implementation of the LifecycleRegistry interface that manages the dispatch of lifecycle events to registered LifecycleObservers.
 * This class allows for the addition and removal of observers and ensures that the appropriate lifecycle methods (onStart, onStop, etc.)
 * are called on the observers based on the current lifecycle state.
 */
public class LifecycleDispatcher implements LifecycleRegistry {
    public final Set<LifecycleObserver> observers;
    public boolean started;
    public boolean destroyed;

    /**
     * Constructor for LifecycleDispatcher.
     * Initializes the set of observers backed by a weak hash map.
     */
    public LifecycleDispatcher() {
        // Backed by a weak hash map so observers can be garbage collected when no longer in use
        this.observers = Collections.newSetFromMap(new WeakHashMap<LifecycleObserver, Boolean>());
    }

    /**
     * Removes a observer from the registry.
     *
     * @param observer the observer to be removed
     */
    @Override
    public void removeObserver(LifecycleObserver observer) {
        // Remove the specified observer from the set of observers
        observers.remove(observer);
    }

    /**
     * Handles the onStart lifecycle event.
     * Sets the started flag to true and notifies all registered observers.
     */
    public void onStart() {
        // Set the started flag to true to indicate that the lifecycle has started
        started = true;

        // Create a copy of the observers to avoid concurrent modification issues
        List<LifecycleObserver> copy = Snapshots.copyOf(observers);

        // Iterate through the copied list and call onStart on each observer
        for (LifecycleObserver obs : copy) {
            obs.onStart();
        }
    }

    /**
     * Handles the onDestroy lifecycle event.
     * Sets the destroyed flag to true and notifies all registered observers.
     */
    public void onDestroy() {
        // Set the destroyed flag to true to indicate that the lifecycle has been destroyed
        destroyed = true;

        // Create a copy of the observers to avoid concurrent modification issues
        List<LifecycleObserver> copy = Snapshots.copyOf(observers);

        // Iterate through the copied list and call onDestroy on each observer
        for (LifecycleObserver obs : copy) {
            obs.onDestroy();
        }
    }

    /**
     * Handles the onStop lifecycle event.
     * Sets the started flag to false and notifies all registered observers.
     */
    public void onStop() {
        // Set the started flag to false to indicate that the lifecycle has stopped
        started = false;

        // Create a copy of the observers to avoid concurrent modification issues
        List<LifecycleObserver> copy = Snapshots.copyOf(observers);

        // Iterate through the copied list and call onStop on each observer
        for (LifecycleObserver obs : copy) {
            obs.onStop();
        }
    }

    /**
     * Adds a observer to the registry and notifies it based on the current state of the lifecycle.
     *
     * @param observer the observer to be added
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
        // Add the observer to the set of observers
        observers.add(observer);

        // Notify the observer based on the current lifecycle state
        if (destroyed) {
            // If the lifecycle is destroyed, call onDestroy on the observer
            observer.onDestroy();
        } else if (started) {
            // If the lifecycle has started, call onStart on the observer
            observer.onStart();
        } else {
            // If the lifecycle is stopped, call onStop on the observer
            observer.onStop();
        }
    }
}
