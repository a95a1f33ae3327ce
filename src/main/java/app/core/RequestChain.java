package app.core;

/** A chain of request steps; its processor passes a request on to the step at a given index (CallbackTask). */
public final class RequestChain {
    public final RequestProcessor processor;

    public RequestChain(RequestProcessor processor) {
        this.processor = processor;
    }
}
