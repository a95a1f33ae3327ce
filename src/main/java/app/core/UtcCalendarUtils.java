package app.core;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MILLISECOND;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.SECOND;
import static java.util.Calendar.YEAR;
import static java.util.Calendar.getInstance;
import static java.util.TimeZone.getTimeZone;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

/** Utility methods to convert a {@link Calendar} instance to UTC. */
public class UtcCalendarUtils {
    /**
     * When this is empty, CalendarSettings.DEFAULT is used. Setting it pins the time zone or the
     * clock.
     */
    public static AtomicReference<CalendarSettings> settingsOverride = new AtomicReference<>();

    /** Returns a copy of the calendar truncated to date-only in UTC. */
    public static Calendar toUtcDate(Calendar calendar) {
        Calendar utc = utcCopy(calendar);
        Calendar result = utcCalendar();
        // result starts cleared, so hour through millisecond stay 0. For example,
        // 1,000,000,000,000 ms becomes 999,993,600,000.
        result.set(utc.get(YEAR), utc.get(MONTH), utc.get(DAY_OF_MONTH));
        return result;
    }

    /** Returns today's midnight (adjusted to the current time zone) in UTC. */
    public static Calendar todayMidnight() {
        CalendarSettings s = settingsOverride.get();
        if (s == null) {
            s = CalendarSettings.DEFAULT;
        }
        TimeZone timeZone = s.timeZone;
        Calendar result =
                timeZone == null ? getInstance() : getInstance(timeZone);
        // A null value means the current time; otherwise the calendar is moved to that instant.
        Long timeMs = s.fixedTimeMillis;
        if (timeMs != null) {
            result.setTimeInMillis(timeMs);
        }
        result.set(HOUR_OF_DAY, 0);
        result.set(MINUTE, 0);
        result.set(SECOND, 0);
        result.set(MILLISECOND, 0);
        // The fields were zeroed in the local zone first. Switching zones keeps that instant, so
        // local midnight in UTC-5 reads 05:00 UTC.
        result.setTimeZone(utcZone());
        return result;
    }

    /** Returns a copy of {@code cal} in UTC, or a cleared UTC calendar if {@code cal} is null. */
    public static Calendar utcCopy(Calendar cal) {
        Calendar result = getInstance(utcZone());
        if (cal == null) {
            // A cleared calendar stands at the epoch, 0 ms.
            result.clear();
        } else {
            result.setTimeInMillis(cal.getTimeInMillis());
        }
        return result;
    }

    public static TimeZone utcZone() {
        return getTimeZone("UTC");
    }

    public static Calendar utcCalendar() {
        return utcCopy(null);
    }

    /**
     * Converts a timestamp in milliseconds to UTC truncated to "date-only".
     *
     * @param estTimestampMillis e.g. EST timestamp in milliseconds
     * @return UTC timestamp truncated to "date-only"
     */
    public static long toUtcDateMillis(long estTimestampMillis) {
        // The input is taken as epoch milliseconds, and no zone offset is applied to it.
        Calendar cal = utcCalendar();
        cal.setTimeInMillis(estTimestampMillis);
        return toUtcDate(cal).getTimeInMillis();
    }
}
