/*
 * Two fixed int arrays, one of two values and one of seven, shared as public static fields.
 */
package app.core;

public final class ThemeAttrIds {
    public static final int[] ATTRS_PAIR = { 0x7f030225, 0x7f0303c1 };
    public static final int[] ATTRS_SET = {
        0x010100b3, 0x7f030235, 0x7f030236, 0x7f030237, 0x7f030268, 0x7f030272, 0x7f030273
    };
}
