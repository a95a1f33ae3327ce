/*
 * Callback that receives a PerfSession through onSessionChanged.
 */
package app.core;

import com.google.firebase.perf.session.PerfSession;

public interface PerfSessionListener {
    void onSessionChanged(PerfSession perfSession);
}
