/*
 * Wraps a ResponseHandler so that each response first fills a RequestMetrics record with the
 * timer's elapsed microseconds, the status code and, when known, the content length and type. The
 * response is then passed to the wrapped handler.
 */
package app.core;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public class MetricsResponseHandler<T> implements ResponseHandler<T> {
  public final ResponseHandler<? extends T> handler;
  public final Timer timer;
  public final RequestMetrics metrics;

  public MetricsResponseHandler(ResponseHandler<? extends T> handler, Timer timer, RequestMetrics metrics) {
    this.handler = handler;
    this.timer = timer;
    this.metrics = metrics;
  }

  @Override
  public T handleResponse(HttpResponse response) throws IOException {
    metrics.setResponseCompletedTime(timer.getDurationMicros());
    metrics.setResponseCode(response.getStatusLine().getStatusCode());

    Long responseLength = ResponseInfo.getContentLength(response);
    if (responseLength != null) {
      metrics.setResponseLength(responseLength);
    }
    String type = ResponseInfo.getContentType(response);
    if (type != null) {
      metrics.setContentType(type);
    }

    // Metrics are built before delegating, so the wrapped handler's own work is not timed, and the
    // record exists even if that handler throws.
    metrics.build();

    return handler.handleResponse(response);
  }
}
