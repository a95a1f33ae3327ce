/*
 * Click handler for a MaterialDatePicker header toggle that syncs the confirm button with whether
 * the selection is complete, flips the toggle, refreshes its description and restarts the picker
 * fragment.
 */
package app.core;

import android.view.View;

public class DatePickerToggleListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.MaterialDatePicker picker;

    public DatePickerToggleListener(com.google.android.material.datepicker.MaterialDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        picker.confirmButton.setEnabled(picker.getDateSelector().isSelectionComplete());
        picker.headerToggleButton.toggle();
        // This runs after toggle() so the description matches the new toggle state.
        picker.updateToggleContentDescription(picker.headerToggleButton);
        picker.startPickerFragment();
    }
}
