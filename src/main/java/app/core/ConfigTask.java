package app.core;

import java.util.concurrent.Callable;

/** Handles one request of a {@link ConfigClient}: records it as handled and gives it back. */
public final class ConfigTask implements Callable<ConfigRequest> {
    public final ConfigClient client;
    public final ConfigRequest request;

    public ConfigTask(ConfigClient client, ConfigRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public ConfigRequest call() {
        synchronized (client.handled) {
            client.handled.add(request);
        }
        return request;
    }
}
