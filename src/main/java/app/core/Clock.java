package app.core;

/** The system clock, one shared instance ({@link ExpiryChecker}). */
public class Clock {
    public static Clock instance;

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
