package app.core;

/** Identifies the window a view is attached to; equal for views of one window ({@link WindowIdWrapper}). */
public interface WindowIdentity {
}
