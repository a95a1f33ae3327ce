package app.core;

/** The measure and placement of one widget along one axis: its start and end edges and its wrap size. */
public class LayoutRun {
    public final RunNode start = new RunNode(this);
    public final RunNode end = new RunNode(this);
    public long wrapSize;

    /** The size the widget takes when it wraps its content. */
    public long getWrapSize() {
        return wrapSize;
    }
}
