package app.core;

/** A logger for one tag ({@link Logger3} makes one for its tag). */
public final class TagLogger {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }
}
