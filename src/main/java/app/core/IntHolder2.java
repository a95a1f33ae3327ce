/*
 * Immutable holder of one int; the constructor's second argument is discarded.
 */
package app.core;

public class IntHolder2
{
    public final int _value;
    public IntHolder2(int v, int ignored) { _value = v; }
}
