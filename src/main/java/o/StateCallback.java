/*
 * Single callback that receives a StateEvent.
 */
package o;

public interface StateCallback {
    void accept(StateEvent reserved);
}
