package app.core;

/** What an {@link EventReporter} hands back for an event it created or started. */
public class EventResult {
}
