/*
 * Single-method callback that receives the Exception an operation reports when it fails.
 */
package app.core;

public interface ErrorCallback {
    void onError(Exception e);
}
