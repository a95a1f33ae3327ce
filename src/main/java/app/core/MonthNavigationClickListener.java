/*
 * Click handler that moves a MaterialCalendar to the month after the first visible page.
 */
package app.core;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MonthsPagerAdapter;

public class MonthNavigationClickListener implements View.OnClickListener {
    public final MaterialCalendar calendar;
    public final MonthsPagerAdapter adapter;

    public MonthNavigationClickListener(MaterialCalendar calendar, MonthsPagerAdapter adapter) {
        this.calendar = calendar;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Target is the page after the first visible one. Example: first visible 4 gives 5. If the
        // item count is 5, the check fails and the click does nothing, so the last month never
        // advances.
        int position = calendar.getLayoutManager().findFirstVisibleItemPosition() + 1;
        if (position < calendar.recyclerView.getAdapter().getItemCount()) {
            calendar.setCurrentMonth(adapter.getPageMonth(position));
        }
    }
}
