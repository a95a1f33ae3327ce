package app.core;

/**
 * What a {@link ModelFactory} builds its {@link ResourceTransformer} from. Its callers read nothing
 * of it, so it declares nothing.
 */
public interface ModelSpec {
}
