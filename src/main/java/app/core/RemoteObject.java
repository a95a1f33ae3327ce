package app.core;

/** An object handed across a binder by a remote service ({@link RemoteServiceInterface#getSession}). */
public interface RemoteObject {
}
