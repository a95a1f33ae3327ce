package app.core;

/**
 * Callback receiving each ResultEvent.
 */
public interface ResultListener {
    void onResult(ResultEvent event);
}
