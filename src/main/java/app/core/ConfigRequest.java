package app.core;

/** A request for the config a {@link ConfigClient} serves: the keys asked for. */
public final class ConfigRequest {
    public final java.util.List<String> keys;

    public ConfigRequest(java.util.List<String> keys) {
        this.keys = keys;
    }
}
