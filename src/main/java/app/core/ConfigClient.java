package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Serves config requests on its executor; {@link ConfigTask} records each request it has handled. */
public class ConfigClient {
    public final Executor executor;
    public final List<ConfigRequest> handled = new ArrayList<>();

    public ConfigClient(Executor executor) {
        this.executor = executor;
    }
}
