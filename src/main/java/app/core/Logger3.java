/*
 * Logs to android.util.Log under a fixed tag, putting a bracketed list of the given prefixes
 * before every message. The constructor works out the lowest loggable level once. debug checks
 * that cached level, while error always logs.
 */
package app.core;

import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import java.util.Locale;

public class Logger3 {

    public final String tag;

    public final String prefix;

    public final int level;

    public Logger3(@RecentlyNonNull String tag, @RecentlyNonNull String... prefix) {
        String str;
        if (prefix.length == 0) {
            str = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (String prefixStr : prefix) {
                // A comma goes in only once the builder holds more than the opening '[', so
                // prefixes "a" and "b" give "[a,b] ".
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(prefixStr);
            }
            sb.append(']');
            sb.append(' ');
            str = sb.toString();
        }
        this.prefix = str;
        this.tag = tag;
        new TagLogger(tag);
        // Lowest level from VERBOSE to ASSERT that is loggable for this tag.
        int level = 2;
        while (7 >= level && !Log.isLoggable(this.tag, level)) {
            level++;
        }
        this.level = level;
    }

    public void error(@RecentlyNonNull String str, Object... objArr) {
        String tag = this.tag;
        // Formatting happens only when arguments are given, so a message containing '%' with no
        // arguments is logged as it is.
        if (objArr.length > 0) {
            str = String.format(Locale.US, str, objArr);
        }
        Log.e(tag, prefix.concat(str));
    }

    public void debug(@RecentlyNonNull String str, Object... objArr) {
        boolean isLoggable = level <= 3; // Log.DEBUG
        if (isLoggable) {
            String tag = this.tag;
            if (objArr.length > 0) {
                str = String.format(Locale.US, str, objArr);
            }
            Log.d(tag, prefix.concat(str));
        }
    }

}
