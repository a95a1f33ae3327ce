/*
 * An analytics integration operation whose run does nothing for any integration it is given; its
 * toString reports the label "Activity Destroyed".
 */
package app.core;

import android.app.Activity;

public final class ActivityDestroyedInterceptor extends com.segment.analytics.IntegrationOperation {

    public ActivityDestroyedInterceptor(Activity activity) {
        super(null);
    }

    @Override
    public void run(String name, AnalyticsIntegration<?> integration, com.segment.analytics.ProjectSettings settings) {
    }

    @Override
    public String toString() {
        return "Activity Destroyed";
    }
}
