package app.core;

public interface RequestProcessor {
    /**
     * One call receives the request, its response and the headers together.
     */
    void process(Request request, Response response, Headers headers);
}
