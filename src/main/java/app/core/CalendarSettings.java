package app.core;

import java.util.TimeZone;

/**
 * The clock and time zone UtcCalendarUtils.todayMidnight reads: a null field means the system's
 * (DEFAULT holds both null); an override pins either.
 */
public final class CalendarSettings {
    public static final CalendarSettings DEFAULT = new CalendarSettings(null, null);

    public final Long fixedTimeMillis;
    public final TimeZone timeZone;

    public CalendarSettings(Long fixedTimeMillis, TimeZone timeZone) {
        this.fixedTimeMillis = fixedTimeMillis;
        this.timeZone = timeZone;
    }
}
