package app.core;

/**
 * Callback interface that receives a ResultEvent through onResult.
 */
public interface ResultEventListener {
    void onResult(ResultEvent event);
}
