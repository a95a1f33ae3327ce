/*
 * An empty interface that declares no members for implementers to provide.
 */
package app.core;

public interface ComponentBuilder {
}
