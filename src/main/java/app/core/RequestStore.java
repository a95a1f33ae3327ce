package app.core;

import okhttp3.Request;

/** Gives what it holds for a request (ServiceContainer's store). */
public interface RequestStore {
    Object lookup(Request request);
}
