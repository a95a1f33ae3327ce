/*
 * Abstract TypeHolder fixed to Object that adds no members of its own.
 */
package app.core;

public abstract class ObjectBase extends TypeHolder<Object> {
}
