package app.core;

/** A suspend block as compiled: run in its scope with its continuation, it gives a {@link Result2}. */
public interface ResultFactory {
    Object createResult(ResultContext context, ContinuationRef continuation);
}
