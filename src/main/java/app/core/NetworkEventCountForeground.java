/*
 * Performance config flag that supplies a fixed class name and the fixed metric key
 * fpr_rl_network_event_count_fg.
 */
package app.core;

public final class NetworkEventCountForeground extends PerfConfigFlag {
    public static NetworkEventCountForeground instance;

    @Override
    public String getClassName() {
        return "com.google.firebase.perf.NetworkEventCountForeground";
    }

    @Override
    public String getMetricName() {
        return "fpr_rl_network_event_count_fg";
    }
}
