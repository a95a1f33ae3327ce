package app.core;

import java.lang.reflect.AccessibleObject;

/** Before Java 9 any member can be made accessible directly. */
final class LegacyAccessibilityOverride extends AccessibilityOverride {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
