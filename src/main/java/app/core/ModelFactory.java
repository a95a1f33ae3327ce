package app.core;

public interface ModelFactory {

    /**
     * Builds the ResourceTransformer described by the given specification.
     */
    ResourceTransformer create(ModelSpec specification);

}
