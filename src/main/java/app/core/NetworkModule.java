/*
 * Declares nothing; it serves only as the argument type of NetworkModuleProvider.provide.
 */
package app.core;

public final class NetworkModule {
}
