package app.core;

/**
 * Told the result a Task succeeded with.
 */
public interface UnweatheredHide<TResult> {
    void onSuccess(TResult result);
}
