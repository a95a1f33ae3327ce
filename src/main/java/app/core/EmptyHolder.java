/*
 * An outer class and a nested Holder class, both without members.
 */
package app.core;

public class EmptyHolder
{
    public static class Holder
    {
    }
}
