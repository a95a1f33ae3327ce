/*
 * Decides whether a TokenRecord's token should be treated as expired by comparing its creation
 * time plus lifetime with the current time, all in seconds. A lazily built singleton ties the
 * checker to the shared Clock instance.
 */
package app.core;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ExpiryChecker {
    public static final long ONE_HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1L);
    public static final Pattern PATTERN = Pattern.compile("");
    public final Clock clock;
    public static ExpiryChecker instance;

    public ExpiryChecker(Clock clock) {
        this.clock = clock;
    }

    /**
     * Builds Clock.instance if it is absent, then the checker on the first call; later calls
     * return that same checker.
     */
    public static ExpiryChecker getInstance() {
        if (Clock.instance == null) {
            Clock.instance = new Clock();
        }
        Clock clock = Clock.instance;
        if (instance == null) {
            instance = new ExpiryChecker(clock);
        }
        return instance;
    }

    public long getNowSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis());
    }

    public boolean isExpired(TokenRecord record) {
        // A null or empty token counts as expired without looking at the times.
        if (TextUtils.isEmpty(record.getToken())) {
            return true;
        }
        long creationTimeSeconds = record.getCreationTimeSeconds();
        long expiresInSeconds = record.getExpiresInSeconds();
        // Example: created at 1000 with a lifetime of 3600 gives 4600; at now 1000 the test 4600 <
        // 4600 fails, and at now 1001 it holds.
        long nowSeconds = getNowSeconds();
        // Treated as expired when less than an hour of validity remains.
        return creationTimeSeconds + expiresInSeconds < nowSeconds + ONE_HOUR_IN_SECONDS;
    }

    /**
     * The clock is only null-checked; the time itself comes from System.currentTimeMillis.
     */
    public long currentTimeMillis() {
        Objects.requireNonNull(clock);
        return System.currentTimeMillis();
    }
}
