package o;

/** A crash report's parts, as the report's value classes extend them. */
public final class CrashReport {
    private CrashReport() {
    }

    /** One run of the app. */
    public static final class Session {
        private Session() {
        }

        /** The operating system the session ran on. */
        public abstract static class SystemInfo {
            public abstract int platform();

            public abstract String version();

            public abstract String buildVersion();

            public abstract boolean jailbroken();
        }

        /** The app the session ran. */
        public static final class AppInfo {
            private AppInfo() {
            }

            /** The organization an app belongs to, known by its Crashlytics id. */
            public abstract static class OrganizationInfo {
                public abstract String clsId();
            }
        }
    }

    /** The files a report carries (FilesPayload): the organization they belong to and their entries. */
    public abstract static class Files {
        public abstract String orgId();

        public abstract app.core.FileList<Entry> files();

        /** One file of a report. */
        public abstract static class Entry {
        }
    }
}
