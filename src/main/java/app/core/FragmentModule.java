/*
 * Declares a final class with no members, so it cannot be subclassed and holds no state.
 */
package app.core;

public final class FragmentModule {
}
