package app.core;

/** A messaging client event as MessagingEventEncoder writes it: its payload under tag 1. */
public final class MessagingClientEvent {
    public Object payload;
}
