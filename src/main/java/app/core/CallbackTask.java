/*
 * Task that moves a request chain forward. When the executor runs it, it asks the owner's
 * processor to proceed with the same request at the next index, then returns null.
 */
package app.core;
import okhttp3.Request;

public final class CallbackTask implements TaskExecutor.Task {

    public final RequestChain owner;
    public final Request request;
    public final int index;

    public CallbackTask(RequestChain owner, Request request, int index) {
        this.owner = owner;
        this.request = request;
        this.index = index;
    }

    @Override
    public final Object execute() {
        owner.processor.proceed(request, index + 1);
        return null;
    }
}
