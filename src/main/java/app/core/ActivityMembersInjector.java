/*
 * An empty interface: it declares no methods, so implementing it adds nothing.
 */
package app.core;

public interface ActivityMembersInjector {
}
