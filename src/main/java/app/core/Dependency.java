package app.core;

import com.google.android.datatransport.TransportFactory;

/** The transport factory the performance SDK's module ({@link FirebaseModule}) makes lazily for its events. */
public interface Dependency extends TransportFactory {
}
