package com.google.firebase.perf.session.gauges;

/**
 * Stand-in for firebase-perf's GaugeManager (firebase-perf is served by no registry here): the one
 * manager of the app's CPU and memory gauges; it collects nothing.
 */
public class GaugeManager {
    private static final GaugeManager instance = new GaugeManager();

    private GaugeManager() {
    }

    public static synchronized GaugeManager getInstance() {
        return instance;
    }
}
