package o;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

/** A crash report together with the id of the session it was written in (ReportWithSessionId is one). */
public abstract class CrashlyticsReportWithSessionId {
    public abstract CrashlyticsReport getReport();

    public abstract String getSessionId();
}
