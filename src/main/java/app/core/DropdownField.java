package app.core;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * A form's select field drawn as a dropdown: a text field to search the options in, with the list under it
 * ({@link DropdownInputAdapter}). Written from DropdownFocusListener's calls.
 */
public class DropdownField extends FrameLayout {

    public final MaterialAutoCompleteTextView autoCompleteView;
    public final DropdownInputAdapter inputAdapter = new DropdownInputAdapter();
    /** Whether the field has been focused since it was drawn (its look follows it). */
    public boolean focusState;

    public DropdownField(Context context) {
        super(context);
        autoCompleteView = new MaterialAutoCompleteTextView(context);
        autoCompleteView.setAdapter(inputAdapter);
        addView(autoCompleteView);
    }

    /** Draws the rendering: its options, and its focus listener told of each focus change of the text field. */
    public void render(FieldState.FieldRendering rendering) {
        inputAdapter.setOptions(rendering.options);
        autoCompleteView.setOnFocusChangeListener(new DropdownFocusListener(rendering, this, inputAdapter));
    }

    public void setFocusState(boolean focused) {
        focusState = focused;
        setActivated(focused);
    }

    /**
     * Lays the options out again: filtered by the search text, or all of them. Bit 0 of defaults set means
     * the default, all of them, whatever filtered says.
     */
    public static void refreshOptions(DropdownField field, boolean filtered, int defaults) {
        if ((defaults & 1) != 0) {
            filtered = false;
        }
        DropdownInputAdapter adapter = field.inputAdapter;
        if (filtered && adapter.searchText != null) {
            new DropdownInputAdapter.DropdownFilter(adapter).filter(adapter.searchText);
        } else {
            adapter.updateSelection();
        }
    }
}
