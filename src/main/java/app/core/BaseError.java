package app.core;

/** An error with its id and name ({@link TimestampedError} adds when and how bad). */
public abstract class BaseError {
    public final int id;
    public final String name;

    public BaseError(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
