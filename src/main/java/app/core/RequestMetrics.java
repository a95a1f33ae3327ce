package app.core;

/**
 * The metrics of one network request as they are gathered (MetricsResponseHandler fills in the response's):
 * when the response completed, its code, length and content type; build() ends the record.
 */
public class RequestMetrics {
    public long responseCompletedTimeMicros = -1L;
    public int responseCode;
    public long responseLength = -1L;
    public String contentType;
    public boolean built;

    public RequestMetrics setResponseCompletedTime(long micros) {
        this.responseCompletedTimeMicros = micros;
        return this;
    }

    public RequestMetrics setResponseCode(int code) {
        this.responseCode = code;
        return this;
    }

    public RequestMetrics setResponseLength(long length) {
        this.responseLength = length;
        return this;
    }

    public RequestMetrics setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public RequestMetrics build() {
        this.built = true;
        return this;
    }
}
