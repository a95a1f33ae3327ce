package o;

/** An event a {@link StateCallback} receives. */
public interface StateEvent {
}
