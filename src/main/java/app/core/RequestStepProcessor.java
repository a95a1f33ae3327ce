package app.core;

import okhttp3.Request;

/** Passes a request to the step of its chain at the given index (RequestChain's processor). */
public interface RequestStepProcessor {
    void proceed(Request request, int index);
}
