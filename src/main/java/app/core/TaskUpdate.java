package app.core;

/** An update of a download task: the session it belongs to and the pack it is for. */
public class TaskUpdate {
    public final int sessionId;
    public final String packName;

    public TaskUpdate(int sessionId, String packName) {
        this.sessionId = sessionId;
        this.packName = packName;
    }
}
