/*
 * Shared handler arrays: empty ones for handler, modifier, type resolver and instantiator sources,
 * and a one-element default key handler list.
 */
package app.core;

import java.io.Serializable;

/**
 * Holds the default handler arrays and exposes some of them as {@link Iterable}s.
 */
public class TypeArrayHolder implements Serializable
{
    public static final HandlerSource[] EMPTY_HANDLER_SOURCES = new HandlerSource[0];
    public static final HandlerModifier[] EMPTY_HANDLER_MODIFIERS = new HandlerModifier[0];
    public static final TypeResolverSource[] EMPTY_TYPE_RESOLVER_SOURCES = new TypeResolverSource[0];
    public static final InstantiatorSource[] EMPTY_INSTANTIATOR_SOURCES = new InstantiatorSource[0];

    /**
     * This is the only non-empty array here, holding one StandardKeyHandlers instance.
     */
    public static final KeyHandlerSource[] DEFAULT_KEY_HANDLER_SOURCES = new KeyHandlerSource[] {
        new StandardKeyHandlers()
    };

    /**
     * Each call makes a new wrapper that yields nothing, because the array is empty.
     */
    public Iterable<HandlerSource> handlerSources() {
        return new ArrayIterable<HandlerSource>(EMPTY_HANDLER_SOURCES);
    }

    public boolean hasHandlerModifiers() {
        // Always false, since the array is a final zero-length constant.
        return (EMPTY_HANDLER_MODIFIERS.length > 0);
    }

    public Iterable<HandlerModifier> handlerModifiers() {
        return new ArrayIterable<HandlerModifier>(EMPTY_HANDLER_MODIFIERS);
    }

}
