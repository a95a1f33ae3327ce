package app.core;

import java.lang.reflect.AccessibleObject;

/**
 * Strategy for making reflective members accessible, chosen by the running Java version.
 */
public abstract class AccessibilityOverride {
    public static final AccessibilityOverride INSTANCE;

    static {
        // Picked once when the class loads: Java below 9 uses the legacy strategy, and 9 or later
        // uses the modern one.
        INSTANCE = JavaVersion.majorJavaVersion < 9
                ? new LegacyAccessibilityOverride()
                : new ModernAccessibilityOverride();
    }

    /**
     * Makes the given reflective member accessible.
     */
    public abstract void makeAccessible(AccessibleObject ao);
}
