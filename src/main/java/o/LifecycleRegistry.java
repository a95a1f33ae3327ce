package o;

/** What LifecycleDispatcher registers its observers with: add and remove one. */
public interface LifecycleRegistry {
    void addObserver(LifecycleObserver observer);

    void removeObserver(LifecycleObserver observer);
}
