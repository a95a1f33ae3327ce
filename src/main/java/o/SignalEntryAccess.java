package o;

/** The marker {@link SignalEntry}'s constructor takes: the signal is built by its report, not by hand. */
public final class SignalEntryAccess {
}
