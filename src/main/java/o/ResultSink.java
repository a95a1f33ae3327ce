package o;

/** Where a {@link Processor} hands its results; passed along with each input. */
public interface ResultSink {
}
