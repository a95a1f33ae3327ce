/*
 * Holds a fixed array of integer attribute identifiers, built once when the class loads.
 */
package app.core;

public final class AttributeIds
{
    public static final int[] ATTRIBUTE_IDS;
    
    static {
        ATTRIBUTE_IDS = new int[] { 16842948, 16842987, 16842993, 2130903457, 2130903458, 2130903459, 2130903460, 2130903461, 2130903604, 2130903905, 2130903975, 2130903988 };
    }
}
