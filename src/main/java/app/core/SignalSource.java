package app.core;

/** Where a completion signal comes from ({@link CompletionSignal}'s second constructor). */
public interface SignalSource {
}
