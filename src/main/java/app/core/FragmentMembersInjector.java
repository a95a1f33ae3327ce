/*
 * Declares an interface with no members, usable only as a type to implement or reference.
 */
package app.core;

public interface FragmentMembersInjector {
}
