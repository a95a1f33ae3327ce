/*
 * Contract for a pool that hands out objects by size and type through get or take, accepts them
 * back through put, and can be cleared or released by level.
 */
package o;

public interface ObjectPool {
    <T> T get(int size, Class<T> type);

    <T> void put(T value);

    void clear();

    <T> T take(int size, Class<T> type);

    void release(int level);
}
