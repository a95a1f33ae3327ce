/*
 * Builder for DefaultOptions that starts from the default instance.
 */
package app.core;

public final class DefaultOptionsBuilder extends ModelBuilder<DefaultOptions, DefaultOptionsBuilder> {

    public DefaultOptionsBuilder() {
        super(DefaultOptions.defaultInstance());
    }
}
