package o;

/** The crash-report model as OrganizationValue names it: a session's app and the organization it belongs to. */
public final class CrashReport {
    private CrashReport() {}

    public static final class Session {
        private Session() {}

        public static final class AppInfo {
            private AppInfo() {}

            /** The organization an app belongs to, known by its Crashlytics id. */
            public abstract static class OrganizationInfo {
                public abstract String clsId();
            }
        }
    }
}
