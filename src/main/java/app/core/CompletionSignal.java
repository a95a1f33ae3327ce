/*
 * Shared stateless object that serves several single-method interfaces. create gives a fresh
 * insertion-ordered LinkedHashMap on each call, current returns the value of the registry's latest
 * snapshot, the attachment callbacks do nothing, and toNanos converts milliseconds to nanoseconds.
 */
package app.core;

import java.util.LinkedHashMap;

public class CompletionSignal implements MapFactory, ResultListener3, FlagSupplier {
    public static final AngleBracketed REMOVED_TASK = new AngleBracketed("REMOVED_TASK");
    public static final AngleBracketed CLOSED_EMPTY = new AngleBracketed("CLOSED_EMPTY");
    public static final CompletionSignal DEFAULT_INSTANCE = new CompletionSignal();
    public static final CompletionSignal ALT_INSTANCE = new CompletionSignal();

    @Override
    public Object current() {
        ConstantKey<Long> key = Constants2.LONG_KEY;
        return Registry.INSTANCE.snapshot().value();
    }

    @Override
    public Object create() {
        return new LinkedHashMap<>();
    }

    @Override
    public void onAttachment(String uri, AttachmentType type) {
    }

    // ResultListener3's other names for onAttachment (a Kotlin interface's bodies are not Java defaults).
    @Override
    public void send(String uri, AttachmentType type) {
        onAttachment(uri, type);
    }

    @Override
    public void openLink(String uri, AttachmentType type) {
        onAttachment(uri, type);
    }

    @Override
    public void onAttachmentSent(String uri, AttachmentType type) {
        onAttachment(uri, type);
    }

    public CompletionSignal() {
    }

    public CompletionSignal(SignalSource source) {
    }

    public static final long toNanos(long millis) {
        if (millis <= 0) {
            return 0;
        }
        // Zero and negative inputs give 0. From about Long.MAX_VALUE divided by one million
        // upward, the result saturates at Long.MAX_VALUE instead of overflowing; 5 gives 5000000.
        return millis >= 9223372036854L ? Long.MAX_VALUE : 1000000 * millis;
    }
}
