/*
 * Callable that captures a name, context, font request and version so that ConfigLoader.load can
 * run later, for example on an executor; call returns whatever that load returns.
 */
package app.core;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.concurrent.Callable;

public class ConfigLoadTask implements Callable {
    public final String name;
    public final Context context;
    public final FontRequest source;
    public final int version;

    public ConfigLoadTask(String name, Context context, FontRequest source, int version) {
        this.name = name;
        this.context = context;
        this.source = source;
        this.version = version;
    }

    @Override
    public Object call() {
        return ConfigLoader.load(name, context, source, version);
    }
}
