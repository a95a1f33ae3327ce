package app.core;

/** Told by {@link ConfigObserver} each time the configuration behind a {@link PreferenceStore} changes. */
public interface ChangeListener {
    void onChanged();
}
