/*
 * Intercepts each HTTP request and records a trace of it in a TraceLog: a unique id, method, url,
 * start time, headers and body text, then the response or error message, the elapsed time and a
 * closing marker. The request passes on through the pipeline and its response is returned as is; a
 * failure is logged and rethrown.
 */
package app.core;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class NetworkTraceInterceptor implements RequestInterceptor {

    /**
     * Created as a TraceLog and cast back to one in intercept, so it must keep that type.
     */
    public final TraceSink transcript;
    public final DateFormat idFormat;
    public final AtomicLong lastId;

    public NetworkTraceInterceptor() {
        transcript = new TraceLog();
        // The pattern gives day, 12-hour hour, minutes, seconds and millis as digits, e.g. the
        // 15th at 03:04:05.678 formats as 15030405678, which parses as a long.
        idFormat = new SimpleDateFormat("ddhhmmssSSS", Locale.US);
        lastId = new AtomicLong();
    }

    @Override
    public Response2 intercept(RequestInterceptor.Pipeline chain) {
        String id;
        // Time-based id, bumped when it would not be greater than the previous one
        synchronized (this) {
            long nextId = Long.parseLong(idFormat.format(new Date()));
            long lastIdRaw = lastId.get();
            if (nextId <= lastIdRaw) {
                nextId = lastIdRaw + 1;
            }
            lastId.set(nextId);
            id = Long.toString(nextId, 36);
        }

        long startMs = System.currentTimeMillis();
        HttpRequest request = chain.request();
        TraceLog log = (TraceLog) transcript;
        // Each line carries a numeric kind along with its text; here 3 goes with the method, 1
        // with the url and 2 with the start time.
        log.addLine(id, 3, request.method);
        log.addLine(id, 1, request.url.text);
        log.addLine(id, 2, String.valueOf(System.currentTimeMillis()));

        // Leftover of a request copy; only the url check takes effect
        new LinkedHashMap<>();
        RequestUrl url = request.url;
        RequestPayload body = request.body;
        Map tags;
        if (request.tags.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = MapUtil.toMutableMap(request.tags);
        }
        HeaderList.Builder headersBuilder = request.headers.newBuilder();
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        headersBuilder.build();
        byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
        if (!tags.isEmpty()) {
            Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }

        DataBuffer buffer = new DataBuffer();
        // Content-Type and Content-Length come from the body, not the headers, and are logged
        // first; a length of -1 is left out.
        if (body != null) {
            MimeType contentType = body.contentType();
            if (contentType != null) {
                log.addLine(id, 4,
                        StringBuilders.of("Content-Type").append(TraceLog.NAME_DELIMITER).append(TraceLog.VALUE_PADDING)
                        .append(contentType.value).toString());
            }
            long contentLength = body.contentLength();
            if (contentLength != -1L) {
                log.addLine(id, 4,
                        StringBuilders.of("Content-Length").append(TraceLog.NAME_DELIMITER).append(TraceLog.VALUE_PADDING)
                        .append(contentLength).toString());
            }
        }
        HeaderList headers = request.headers;
        // Names matching those two headers in any case are skipped here; with a body they were
        // logged above, without one they are not logged at all.
        for (String name : headers.names()) {
            if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                log.addLine(id, 4,
                        StringBuilders.of(name).append(TraceLog.NAME_DELIMITER).append(TraceLog.VALUE_PADDING)
                        .append(headers.get(name)).toString());
            }
        }
        if (body != null) {
            // The whole body is written into a buffer and decoded with the platform default
            // charset before the request goes on.
            body.writeTo(buffer);
            log.addBody(id, 5, buffer.readString(Charset.defaultCharset()));
        }

        try {
            // The request is fetched from the chain again and passed on unchanged.
            Response2 response = chain.proceed(chain.request());
            log.addResponse(id, response);
            // Elapsed milliseconds since startMs go in as kind 7, then a closing marker as kind
            // 11, in the same order on both the success and the error path.
            log.addEntry(id, 7, String.valueOf(System.currentTimeMillis() - startMs), 0);
            log.addEntry(id, 11, "-->", 0);
            return response;
        } catch (Exception e) {
            // The message, which may be null, is logged as kind 12 before the timing entries, and
            // the same exception is then rethrown to the caller.
            log.addEntry(id, 12, e.getLocalizedMessage(), 0);
            log.addEntry(id, 7, String.valueOf(System.currentTimeMillis() - startMs), 0);
            log.addEntry(id, 11, "-->", 0);
            throw e;
        }
    }
}
