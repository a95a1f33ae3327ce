/*
 * Exposes one static array of integer identifiers in a fixed order; because it is a single static
 * field, all code reading IDS sees the same array object.
 */
package app.core;

public final class ResourceIds {

    public static final int[] IDS = {
        2130903087,
        2130903179,
        2130903180,
        2130903181,
        2130903182,
        2130903183,
        2130903184,
        2130903185,
        2130903597,
        2130903598,
        2130903599,
        2130903600,
        2130903696,
        2130903717,
        2130904161,
        2130904162,
        2130904163,
        2130904164,
        2130904165,
        2130904166,
        2130904167,
        2130904168,
        2130904172,
        2130904206
    };
}
