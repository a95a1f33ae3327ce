package app.core;

import okhttp3.Request;

/** Passes a request to the step of its chain at the given index (RequestChain). */
public interface RequestProcessor {
    void proceed(Request request, int index);
}
