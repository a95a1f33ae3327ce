package app.core;

import java.lang.reflect.AccessibleObject;

/** From Java 9 on a module may refuse access; the refusal is reported with the member named. */
final class ModernAccessibilityOverride extends AccessibilityOverride {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        try {
            ao.setAccessible(true);
        } catch (RuntimeException e) {
            throw new IllegalStateException("Failed making " + ao + " accessible", e);
        }
    }
}
