package app.core;

import android.app.Activity;

public final class ActivityDestroyedInterceptor extends com.segment.analytics.SpermWhale {

    /**
     * activity is not stored; the superclass receives null.
     */
    public ActivityDestroyedInterceptor(Activity activity) {
        super(null);
    }

    @Override
    public void Affenpinscher(String name, AnalyticsIntegration<?> integration, com.segment.analytics.Monkey settings) {
    }

    @Override
    public String toString() {
        return "Activity Destroyed";
    }
}
