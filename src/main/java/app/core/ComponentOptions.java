package app.core;

/** The options a {@link ContextComponent} is made with (ProviderFactory's kind 0 takes them from its second source). */
public interface ComponentOptions {
}
