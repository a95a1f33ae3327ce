/*
 * List adapter that yields one column header per weekday, starting at the calendar's first day of
 * week and wrapping past the last day. getItem and getView use the same wrap-around arithmetic.
 * getView also moves the shared calendar to that day to read its localized names.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tons.consumer.R;

import java.util.Calendar;
import java.util.Locale;

public class DayOfWeekAdapter extends BaseAdapter {

    /**
     * NARROW_FORMAT exists only from API 26, so older versions fall back to the short day name.
     */
    public static final int DAY_NAME_STYLE =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? Calendar.NARROW_FORMAT
                    : Calendar.SHORT;

    public final Calendar calendar;
    public final int daysInWeek;
    public final int firstDayOfWeek;

    public DayOfWeekAdapter() {
        calendar = UtcCalendarUtils.utcCalendar();
        // The largest DAY_OF_WEEK value, 7 for a Gregorian calendar, serves as the number of
        // columns.
        daysInWeek = calendar.getMaximum( Calendar.DAY_OF_WEEK );
        firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Override
    public int getCount() {
        return daysInWeek;
    }

    @Override
    public Object getItem( int position ) {
        if ( position >= daysInWeek ) {
            return null;
        }

        // Day numbers run from 1 to daysInWeek. Example: with firstDayOfWeek 2 and position 6 the
        // sum is 8, which wraps to 1.
        int day = firstDayOfWeek + position;
        if ( day > daysInWeek ) {
            day -= daysInWeek;
        }
        return day;
    }

    @Override
    public long getItemId( int position ) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    @SuppressLint("WrongConstant") // Lint doesn't like days from Calendar.
    public View getView( int position, View convertView, ViewGroup parent ) {
        TextView view = (TextView) convertView;

        if ( convertView == null ) {
            view = (TextView) LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.mtrl_calendar_day_of_week, parent, false );
        }


        int day = firstDayOfWeek + position;
        if ( day > daysInWeek ) {
            day -= daysInWeek;
        }
        // The one calendar instance is reused for every row, so each call overwrites its
        // DAY_OF_WEEK.
        calendar.set( Calendar.DAY_OF_WEEK, day );
        Locale defaultLocale =
                view.getResources().getConfiguration().locale;
        view.setText( calendar.getDisplayName(Calendar.DAY_OF_WEEK, DAY_NAME_STYLE, defaultLocale) );
        String format =
                parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header);
        // The content description uses the long name in the default locale, while the visible text
        // uses the configuration locale and DAY_NAME_STYLE.
        view.setContentDescription(
                String.format(
                        format,
                        calendar.getDisplayName(
                                Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
        return view;
    }
}
