/*
 * Callback receiving a result wrapped in SingleUseValue through onResult.
 */
package app.core;

public interface ResultCallback<T> {

    void onResult(SingleUseValue<T> value);
}
