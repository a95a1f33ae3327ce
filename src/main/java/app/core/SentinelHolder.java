/*
 * Holds one shared Object instance, which equals only itself under reference comparison.
 */
package app.core;

public abstract class SentinelHolder {
    public static final Object SENTINEL = new Object();
}
