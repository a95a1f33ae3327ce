package app.core;

/** A chain of request steps; its processor passes a request on to the step at a given index (CallbackTask). */
public final class RequestChain {
    public final RequestStepProcessor processor;

    public RequestChain(RequestStepProcessor processor) {
        this.processor = processor;
    }
}
