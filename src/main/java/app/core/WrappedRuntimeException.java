package app.core;

/**
 * Wraps an exception thrown by non-Glide code.
 */
public final class WrappedRuntimeException extends RuntimeException {
	public WrappedRuntimeException(final Throwable e) {
		// e is kept as the cause so that its stack trace is reported.
		super("Unexpected exception thrown by non-Glide code", e);
	}
}
