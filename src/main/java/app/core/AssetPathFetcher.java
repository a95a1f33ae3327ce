/*
 * Base class for Glide data fetchers that read one asset path through an AssetManager. loadData
 * asks the subclass's loadResource to open the asset, keeps the result in data and hands it to the
 * callback. cleanup later passes that same object to closeResource. Subclasses choose the type T
 * and how it is opened and closed.
 */
package app.core;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

public abstract class AssetPathFetcher<T> implements DataFetcher<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    public T data;

    public AssetPathFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super T> callback) {
        // An IOException is reported through onLoadFailed instead of propagating. In that case
        // data keeps its previous value, which is null on a first load.
        try {
            data = loadResource(assetManager, assetPath);
            callback.onDataReady(data);
        } catch (IOException e) {
            if (Log.isLoggable("AssetPathFetcher", Log.DEBUG)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
        }
    }

    public abstract T loadResource(AssetManager assetManager, String assetPath) throws IOException;

    @Override
    public void cleanup() {
        // loadData never stored a value, so there is nothing to close.
        if (data == null) {
            return;
        }

        // Errors while closing are swallowed, so cleanup never throws.
        try {
            closeResource(data);
        } catch (IOException e) {
            // Ignored.
        }
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // LOCAL tells Glide that the bytes come from the device itself.
        return DataSource.LOCAL;
    }

    public abstract void closeResource(T data) throws IOException;
}
