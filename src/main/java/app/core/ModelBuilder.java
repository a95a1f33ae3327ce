package app.core;

/** Builds a model starting from its default instance ({@link DefaultOptionsBuilder}). */
public abstract class ModelBuilder<M, B extends ModelBuilder<M, B>> {
    protected final M defaultInstance;
    protected M instance;

    protected ModelBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }

    public M build() {
        return instance;
    }
}
