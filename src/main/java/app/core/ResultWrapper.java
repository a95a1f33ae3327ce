/*
 * Final subclass that only passes its result source and completion source to TaskResultBase.
 */
package app.core;

public final class ResultWrapper extends TaskResultBase {
    public ResultWrapper(ResultSource resultSource, TaskCompletionSource taskCompletionSource) {
        super(resultSource, taskCompletionSource);
    }
}
