package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for firebase-perf's FirebasePerfUrlConnection (firebase-perf is served by no registry here): hands the
 * connection and the stream through as they are, with no network traces recorded.
 */
public final class FirebasePerfUrlConnection {
  private FirebasePerfUrlConnection() {}

  public static Object instrument(Object connection) {
    return connection;
  }

  public static InputStream openStream(URL url) throws IOException {
    return url.openStream();
  }
}
