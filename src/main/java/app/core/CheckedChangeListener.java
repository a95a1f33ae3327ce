package app.core;

import android.widget.CompoundButton;

/**
 * Records each toggle in the adapter's checkedPositions, keyed by the position fixed at construction.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterAdapter filterAdapter;
    public final int position;

    public CheckedChangeListener(FilterAdapter filterAdapter, int position) {
        this.filterAdapter = filterAdapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        filterAdapter.getCheckedPositions().put(position, isChecked);
    }
}
