package app.core;

/** Turns a stack trace into the form CompositeValueSource keeps for an error's frames. */
public interface StackTraceMapper {
    Object mapStackTrace(StackTraceElement[] trace);
}
