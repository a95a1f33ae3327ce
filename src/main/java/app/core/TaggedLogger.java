package app.core;

import android.util.Log;

/** Writes messages to the platform log under one tag. */
public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message, Object... args) {
        Log.i(tag, args.length == 0 ? message : String.format(message, args));
    }
}
