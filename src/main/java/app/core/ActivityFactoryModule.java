/*
 * Declares no members; its only constructor is the default one.
 */
package app.core;

public final class ActivityFactoryModule {
}
