package app.core;

/** The continuation a {@link ResultFactory} block resumes with its result. */
public interface ContinuationRef {
}
