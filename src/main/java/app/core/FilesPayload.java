/*
 * Pairs a list of crash-report file entries with an orgId and implements the CrashReport.Files
 * accessors over them. equals, hashCode and toString cover both values, so two payloads with equal
 * lists and orgIds are interchangeable.
 */
package app.core;

import o.CrashReport;

public final class FilesPayload extends CrashReport.Files {
    public final FileList<CrashReport.Files.Entry> files;
    public final String orgId;

    public FilesPayload(FileList<CrashReport.Files.Entry> files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public String orgId() {
        return orgId;
    }

    @Override
    public FileList<CrashReport.Files.Entry> files() {
        return files;
    }

    /**
     * Compares with any CrashReport.Files through its accessors. files is dereferenced without a
     * check, so it must be non-null. orgId is compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CrashReport.Files)) {
            return false;
        }
        CrashReport.Files other = (CrashReport.Files) o;
        return files.equals(other.files())
            && (orgId == null ? other.orgId() == null : orgId.equals(other.orgId()));
    }

    /**
     * Same folding as the other value classes: start at 1000003, XOR in the files hash, multiply
     * by 1000003, then XOR in the orgId hash, or 0 when orgId is null.
     */
    @Override
    public int hashCode() {
        int h = 0xf4243;
        h ^= files.hashCode();
        h *= 1000003;
        h ^= orgId == null ? 0 : orgId.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Produces text such as FilesPayload{files=[...], orgId=abc}.
        return TextJoiner.finish(TextBuilder.start("FilesPayload{files=").append(files)
                .append(", orgId="), orgId, "}");
    }
}
