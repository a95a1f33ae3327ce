/*
 * Six boolean checks that report an object's current run state.
 */
package app.core;

public interface StateQuery {
    boolean isRunning();

    boolean isSuccess();

    boolean isError();

    boolean isCanceled();

    boolean isPaused();

    boolean isComplete();
}
