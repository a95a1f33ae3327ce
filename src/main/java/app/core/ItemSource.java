package app.core;

/**
 * 表示单个项目的数据提供程序。
 *
 * @param <T> 提供的项目的类型
 */
public interface ItemSource<T> extends Source<Value<T>> {
    /**
     * Returns a FetchResult for the given params. Items provided are of type T.
     */
    FetchResult fetch(FetchParams params);
}
