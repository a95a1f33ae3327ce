/*
 * Gives a Glide ResourceEncoder a fetch method that returns getEncodeStrategy for the same
 * options.
 */
package app.core;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;

/**
 * 表示单个项目的数据提供程序。
 *
 * @param <T> 提供的项目的类型
 */
public interface ItemSource<T> extends ResourceEncoder<T> {
    default EncodeStrategy fetch(Options params) {
        return getEncodeStrategy(params);
    }
}
