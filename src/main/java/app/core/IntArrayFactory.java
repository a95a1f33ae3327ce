/*
 * Supplies new int arrays of length five through ArrayUtils.newIntArray.
 */
package app.core;

public final class IntArrayFactory {

    public static int[] createIntArray() {
        return ArrayUtils.newIntArray(5);
    }
}
