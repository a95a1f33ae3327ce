/*
 * Abstract description of an error by name, numeric code and message.
 */
package app.core;

public abstract class ErrorDetails {
    public abstract String name();

    public abstract int code();

    public abstract String message();
}
