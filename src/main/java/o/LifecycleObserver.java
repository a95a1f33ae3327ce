package o;

/** Told by LifecycleDispatcher when its owner starts, stops or is destroyed. */
public interface LifecycleObserver {
    void onStart();

    void onStop();

    void onDestroy();
}
