/*
 * Adapts a boolean accessibility property of a view: reads and writes go through
 * ViewSupport.FlagAccess, and valueChanged reports a change unless sameBoolean finds both values
 * equal.
 */
package app.core;

import android.view.View;

public class CheckedStateAdapter extends ViewSupport.AccessibilityProperty {

    public CheckedStateAdapter(int mask, Class type, int frameworkMinimumSdk) {
        super(mask, type, frameworkMinimumSdk);
    }

    @Override
    public Object readValue(View view) {
        return ViewSupport.FlagAccess.readFlag(view);
    }

    @Override
    public boolean valueChanged(Object newValue, Object oldValue) {
        // Both values must be Boolean or null; any other type makes the cast throw
        // ClassCastException.
        return !sameBoolean((Boolean) newValue, (Boolean) oldValue);
    }

    @Override
    public void writeValue(View view, Object value) {
        ViewSupport.FlagAccess.writeFlag(view, (Boolean) value);
    }
}
