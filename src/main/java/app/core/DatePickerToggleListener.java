package app.core;

import android.view.View;

public class DatePickerToggleListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.DogoArgentino picker;

    public DatePickerToggleListener(com.google.android.material.datepicker.DogoArgentino picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        // Enabled state is set first, then the toggled view is passed back to the picker before
        // the final call.
        picker.Squid.setEnabled(picker.Bear.SpiderMonkey());
        picker.Dachshund.toggle();
        picker.Maltese(picker.Dachshund);
        picker.ClumberSpaniel();
    }
}
