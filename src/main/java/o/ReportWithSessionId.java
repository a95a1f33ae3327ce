/*
 * Immutable value pairing a crash report with its session id; the constructor rejects null for
 * either part. Equality accepts any CrashlyticsReportWithSessionId and compares both parts through
 * its getters. The hash mixes the two part hashes, so equal values hash alike.
 */
package o;

import app.core.Indenter;
import app.core.StringBuilders;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Objects;

public final class ReportWithSessionId extends CrashlyticsReportWithSessionId {
    public final CrashlyticsReport report;
    public final String sessionId;

    public ReportWithSessionId(CrashlyticsReport crashlyticsReport, String str) {
        // Each check throws NullPointerException with a message naming the missing part before any
        // field is set.
        Objects.requireNonNull(crashlyticsReport, "Null report");
        this.report = crashlyticsReport;
        Objects.requireNonNull(str, "Null sessionId");
        this.sessionId = str;
    }

    @Override
    public String getSessionId() {
        return this.sessionId;
    }

    @Override
    public CrashlyticsReport getReport() {
        return this.report;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Tests against the abstract type rather than this class, so another subclass with an
        // equal report and id compares equal.
        if (!(obj instanceof CrashlyticsReportWithSessionId)) {
            return false;
        }
        CrashlyticsReportWithSessionId reportWithSessionId = (CrashlyticsReportWithSessionId) obj;
        if (this.report.equals(reportWithSessionId.getReport()) && this.sessionId.equals(reportWithSessionId.getSessionId())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORs the report hash with 1000003, multiplies by 1000003 with int overflow, then XORs in
        // the id hash; e.g. report hash 0 gives 1000003 * 1000003, which wraps to -721379959
        // before the id hash is mixed in.
        return ((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode();
    }

    @Override
    public String toString() {
        // Starts the text with the type name and report, then passes the builder, the id and the
        // closing brace to Indenter.build.
        return Indenter.build(StringBuilders.create("CrashlyticsReportWithSessionId{report=")
                .append(this.report).append(", sessionId="), this.sessionId, "}");
    }
}
