package app.core;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/**
 * Loads one file of the app's assets for Glide: subclasses open it (openData) and close it
 * (closeData); a file that can't be opened fails the load.
 */
public abstract class AssetFetcher<T> implements DataFetcher<T> {
    private final AssetManager assets;
    private final String fileName;
    private T data;

    public AssetFetcher(AssetManager assets, String fileName) {
        this.assets = assets;
        this.fileName = fileName;
    }

    public abstract T openData(AssetManager assets, String fileName) throws IOException;

    public abstract void closeData(T data) throws IOException;

    public abstract Class<T> dataClass();

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        try {
            data = openData(assets, fileName);
        } catch (IOException e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        if (data == null) {
            return;
        }
        try {
            closeData(data);
        } catch (IOException ignored) {
            // Nothing more can be done with a file that failed to close.
        }
    }

    @Override
    public void cancel() {
        // Opening an asset can't be interrupted.
    }

    @NonNull
    @Override
    public Class<T> getDataClass() {
        return dataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
